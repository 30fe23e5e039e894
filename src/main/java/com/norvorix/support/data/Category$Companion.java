/*
 * Hands every caller the same `CategorySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.CategorySerializer;

public final class Category$Companion {
    public final KSerializer serializer() {
        return CategorySerializer.INSTANCE;
    }
}
