package com.norvorix.support.data;

import unnamed.ArticleLinkSerializer;
import unnamed.TypeSerializer;

public final class ArticleLink$Companion {
    /**
     * Always returns the shared ArticleLinkSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return ArticleLinkSerializer.INSTANCE;
    }
}
