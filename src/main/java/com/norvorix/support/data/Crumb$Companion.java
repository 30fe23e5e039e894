package com.norvorix.support.data;

import unnamed.CrumbSerializer;
import unnamed.TypeSerializer;

public final class Crumb$Companion {
    /**
     * Always returns the shared CrumbSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return CrumbSerializer.INSTANCE;
    }
}
