package com.norvorix.support.data;

import unnamed.StatusSerializer;
import unnamed.TypeSerializer;

public final class Status$Companion {
    /**
     * Always returns the shared StatusSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
