/*
 * Returns the single shared `CrumbSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.CrumbSerializer;

public final class Crumb$Companion {
    public final KSerializer serializer() {
        return CrumbSerializer.INSTANCE;
    }
}
