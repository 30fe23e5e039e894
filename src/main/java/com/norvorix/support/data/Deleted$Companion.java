package com.norvorix.support.data;

import unnamed.DeletedSerializer;
import unnamed.TypeSerializer;

public final class Deleted$Companion {
    /**
     * Always returns the shared DeletedSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return DeletedSerializer.INSTANCE;
    }
}
