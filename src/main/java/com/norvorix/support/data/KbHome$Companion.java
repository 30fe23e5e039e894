package com.norvorix.support.data;

import unnamed.KbHomeSerializer;
import unnamed.TypeSerializer;

public final class KbHome$Companion {
    /**
     * Always returns the shared KbHomeSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return KbHomeSerializer.INSTANCE;
    }
}
