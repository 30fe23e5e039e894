package com.norvorix.support.data;

import unnamed.ArticleSummarySerializer;
import unnamed.TypeSerializer;

public final class ArticleSummary$Companion {
    /**
     * Always returns the shared ArticleSummarySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return ArticleSummarySerializer.INSTANCE;
    }
}
