package com.norvorix.support.data;

import unnamed.PrioritySerializer;
import unnamed.TypeSerializer;

public final class Priority$Companion {
    /**
     * Always returns the shared PrioritySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return PrioritySerializer.INSTANCE;
    }
}
