package com.norvorix.support.data;

import unnamed.MetaSerializer;
import unnamed.TypeSerializer;

public final class Meta$Companion {
    /**
     * Always returns the shared MetaSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return MetaSerializer.INSTANCE;
    }
}
