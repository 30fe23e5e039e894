/*
 * Returns the one shared `ArticleSerializer` instance as this type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.ArticleSerializer;

public final class Article$Companion {
    public final KSerializer serializer() {
        return ArticleSerializer.INSTANCE;
    }
}
