package com.norvorix.support.data;

import unnamed.PoweredBySerializer;
import unnamed.TypeSerializer;

public final class PoweredBy$Companion {
    /**
     * Always returns the shared PoweredBySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return PoweredBySerializer.INSTANCE;
    }
}
