/*
 * Returns the single shared `FieldValueSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.FieldValueSerializer;

public final class FieldValue$Companion {
    public final KSerializer serializer() {
        return FieldValueSerializer.INSTANCE;
    }
}
