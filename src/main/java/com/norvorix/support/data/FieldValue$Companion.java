package com.norvorix.support.data;

import unnamed.FieldValueSerializer;
import unnamed.TypeSerializer;

public final class FieldValue$Companion {
    /**
     * Always returns the shared FieldValueSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return FieldValueSerializer.INSTANCE;
    }
}
