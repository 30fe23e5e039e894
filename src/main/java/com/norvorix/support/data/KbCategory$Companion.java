/*
 * Hands every caller the same `KbCategorySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.KbCategorySerializer;

public final class KbCategory$Companion {
    public final KSerializer serializer() {
        return KbCategorySerializer.INSTANCE;
    }
}
