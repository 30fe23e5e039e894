/*
 * Hands every caller the same `ArticleFileSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.ArticleFileSerializer;

public final class ArticleFile$Companion {
    public final KSerializer serializer() {
        return ArticleFileSerializer.INSTANCE;
    }
}
