package com.norvorix.support.data;

import unnamed.ErrorInfoSerializer;
import unnamed.TypeSerializer;

public final class ErrorInfo$Companion {
    /**
     * Always returns the shared ErrorInfoSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return ErrorInfoSerializer.INSTANCE;
    }
}
