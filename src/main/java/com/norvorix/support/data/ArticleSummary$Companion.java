/*
 * Hands every caller the same `ArticleSummarySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.ArticleSummarySerializer;

public final class ArticleSummary$Companion {
    public final KSerializer serializer() {
        return ArticleSummarySerializer.INSTANCE;
    }
}
