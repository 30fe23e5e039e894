/*
 * Hands every caller the same `OkSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.OkSerializer;

public final class Ok$Companion {
    public final KSerializer serializer() {
        return OkSerializer.INSTANCE;
    }
}
