package com.norvorix.support.data;

import unnamed.CustomFieldSerializer;
import unnamed.TypeSerializer;

public final class CustomField$Companion {
    /**
     * Always returns the shared CustomFieldSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return CustomFieldSerializer.INSTANCE;
    }
}
