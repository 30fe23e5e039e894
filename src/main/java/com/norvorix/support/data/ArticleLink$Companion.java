/*
 * Returns the single shared `ArticleLinkSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.ArticleLinkSerializer;

public final class ArticleLink$Companion {
    public final KSerializer serializer() {
        return ArticleLinkSerializer.INSTANCE;
    }
}
