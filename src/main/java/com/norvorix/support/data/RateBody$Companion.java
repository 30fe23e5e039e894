package com.norvorix.support.data;

import unnamed.RateBodySerializer;
import unnamed.TypeSerializer;

public final class RateBody$Companion {
    /**
     * Always returns the shared RateBodySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return RateBodySerializer.INSTANCE;
    }
}
