package com.norvorix.support.data;

import unnamed.OkSerializer;
import unnamed.TypeSerializer;

public final class Ok$Companion {
    /**
     * Always returns the shared OkSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return OkSerializer.INSTANCE;
    }
}
