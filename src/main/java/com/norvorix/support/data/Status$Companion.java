/*
 * Returns the single shared `StatusSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.StatusSerializer;

public final class Status$Companion {
    public final KSerializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
