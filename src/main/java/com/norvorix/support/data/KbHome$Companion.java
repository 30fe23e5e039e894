/*
 * Hands every caller the same `KbHomeSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.KbHomeSerializer;

public final class KbHome$Companion {
    public final KSerializer serializer() {
        return KbHomeSerializer.INSTANCE;
    }
}
