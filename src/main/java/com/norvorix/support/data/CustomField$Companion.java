/*
 * Hands every caller the same `CustomFieldSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.CustomFieldSerializer;

public final class CustomField$Companion {
    public final KSerializer serializer() {
        return CustomFieldSerializer.INSTANCE;
    }
}
