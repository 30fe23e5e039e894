package com.norvorix.support.data;

import unnamed.PasswordBodySerializer;
import unnamed.TypeSerializer;

public final class PasswordBody$Companion {
    /**
     * Always returns the shared PasswordBodySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return PasswordBodySerializer.INSTANCE;
    }
}
