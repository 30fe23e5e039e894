/*
 * Hands every caller the same `ErrorBodySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.ErrorBodySerializer;

public final class ErrorBody$Companion {
    public final KSerializer serializer() {
        return ErrorBodySerializer.INSTANCE;
    }
}
