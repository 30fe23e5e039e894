/*
 * Hands every caller the same `SiteSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.SiteSerializer;

public final class Site$Companion {
    public final KSerializer serializer() {
        return SiteSerializer.INSTANCE;
    }
}
