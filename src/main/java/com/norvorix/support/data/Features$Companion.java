/*
 * Hands every caller the same `FeaturesSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.FeaturesSerializer;

public final class Features$Companion {
    public final KSerializer serializer() {
        return FeaturesSerializer.INSTANCE;
    }
}
