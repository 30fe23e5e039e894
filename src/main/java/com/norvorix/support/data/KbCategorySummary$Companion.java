/*
 * Returns the single shared `KbCategorySummarySerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.KbCategorySummarySerializer;

public final class KbCategorySummary$Companion {
    public final KSerializer serializer() {
        return KbCategorySummarySerializer.INSTANCE;
    }
}
