package com.norvorix.support.data;

import unnamed.ArticleSerializer;
import unnamed.TypeSerializer;

public final class Article$Companion {
    /**
     * Always returns the shared ArticleSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return ArticleSerializer.INSTANCE;
    }
}
