/*
 * Returns the single shared `RequireSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.RequireSerializer;

public final class Require$Companion {
    public final KSerializer serializer() {
        return RequireSerializer.INSTANCE;
    }
}
