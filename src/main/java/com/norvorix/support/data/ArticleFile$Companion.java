package com.norvorix.support.data;

import unnamed.ArticleFileSerializer;
import unnamed.TypeSerializer;

public final class ArticleFile$Companion {
    /**
     * Always returns the shared ArticleFileSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return ArticleFileSerializer.INSTANCE;
    }
}
