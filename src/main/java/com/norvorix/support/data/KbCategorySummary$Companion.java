package com.norvorix.support.data;

import unnamed.KbCategorySummarySerializer;
import unnamed.TypeSerializer;

public final class KbCategorySummary$Companion {
    /**
     * Always returns the shared KbCategorySummarySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return KbCategorySummarySerializer.INSTANCE;
    }
}
