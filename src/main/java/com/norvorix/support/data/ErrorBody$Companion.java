package com.norvorix.support.data;

import unnamed.ErrorBodySerializer;
import unnamed.TypeSerializer;

public final class ErrorBody$Companion {
    /**
     * Always returns the shared ErrorBodySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return ErrorBodySerializer.INSTANCE;
    }
}
