package com.norvorix.support.data;

import unnamed.CustomerSerializer;
import unnamed.TypeSerializer;

public final class Customer$Companion {
    /**
     * Always returns the shared CustomerSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return CustomerSerializer.INSTANCE;
    }
}
