package com.norvorix.support.data;

import unnamed.RegisterBodySerializer;
import unnamed.TypeSerializer;

public final class RegisterBody$Companion {
    /**
     * Always returns the shared RegisterBodySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return RegisterBodySerializer.INSTANCE;
    }
}
