/*
 * Returns the single shared `NamedSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.NamedSerializer;

public final class Named$Companion {
    public final KSerializer serializer() {
        return NamedSerializer.INSTANCE;
    }
}
