package com.norvorix.support.data;

import unnamed.SentSerializer;
import unnamed.TypeSerializer;

public final class Sent$Companion {
    /**
     * Always returns the shared SentSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return SentSerializer.INSTANCE;
    }
}
