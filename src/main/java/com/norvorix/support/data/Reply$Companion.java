/*
 * Hands every caller the same `ReplySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.ReplySerializer;

public final class Reply$Companion {
    public final KSerializer serializer() {
        return ReplySerializer.INSTANCE;
    }
}
