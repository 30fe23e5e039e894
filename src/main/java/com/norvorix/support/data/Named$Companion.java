package com.norvorix.support.data;

import unnamed.NamedSerializer;
import unnamed.TypeSerializer;

public final class Named$Companion {
    /**
     * Always returns the shared NamedSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return NamedSerializer.INSTANCE;
    }
}
