/*
 * Hands every caller the same `MetaSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.MetaSerializer;

public final class Meta$Companion {
    public final KSerializer serializer() {
        return MetaSerializer.INSTANCE;
    }
}
