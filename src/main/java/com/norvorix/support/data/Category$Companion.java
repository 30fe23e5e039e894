package com.norvorix.support.data;

import unnamed.CategorySerializer;
import unnamed.TypeSerializer;

public final class Category$Companion {
    /**
     * Always returns the shared CategorySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return CategorySerializer.INSTANCE;
    }
}
