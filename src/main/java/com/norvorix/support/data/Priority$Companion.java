/*
 * Returns the single shared `PrioritySerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.PrioritySerializer;

public final class Priority$Companion {
    public final KSerializer serializer() {
        return PrioritySerializer.INSTANCE;
    }
}
