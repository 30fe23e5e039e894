/*
 * Returns the single shared `ErrorInfoSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.ErrorInfoSerializer;

public final class ErrorInfo$Companion {
    public final KSerializer serializer() {
        return ErrorInfoSerializer.INSTANCE;
    }
}
