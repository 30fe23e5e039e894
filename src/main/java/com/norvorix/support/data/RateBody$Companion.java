/*
 * Hands every caller the same `RateBodySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.RateBodySerializer;

public final class RateBody$Companion {
    public final KSerializer serializer() {
        return RateBodySerializer.INSTANCE;
    }
}
