package com.norvorix.support.data;

import unnamed.FeaturesSerializer;
import unnamed.TypeSerializer;

public final class Features$Companion {
    /**
     * Always returns the shared FeaturesSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return FeaturesSerializer.INSTANCE;
    }
}
