package com.norvorix.support.data;

import unnamed.ReplySerializer;
import unnamed.TypeSerializer;

public final class Reply$Companion {
    /**
     * Always returns the shared ReplySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return ReplySerializer.INSTANCE;
    }
}
