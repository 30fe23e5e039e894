package com.norvorix.support.data;

import unnamed.AuthResultSerializer;
import unnamed.TypeSerializer;

public final class AuthResult$Companion {
    /**
     * Always returns the shared AuthResultSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return AuthResultSerializer.INSTANCE;
    }
}
