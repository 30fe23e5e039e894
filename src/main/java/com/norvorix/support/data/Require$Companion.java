package com.norvorix.support.data;

import unnamed.RequireSerializer;
import unnamed.TypeSerializer;

public final class Require$Companion {
    /**
     * Always returns the shared RequireSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return RequireSerializer.INSTANCE;
    }
}
