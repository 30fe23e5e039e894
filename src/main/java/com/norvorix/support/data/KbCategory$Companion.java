package com.norvorix.support.data;

import unnamed.KbCategorySerializer;
import unnamed.TypeSerializer;

public final class KbCategory$Companion {
    /**
     * Always returns the shared KbCategorySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return KbCategorySerializer.INSTANCE;
    }
}
