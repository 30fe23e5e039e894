package com.norvorix.support.data;

import unnamed.LoginBodySerializer;
import unnamed.TypeSerializer;

public final class LoginBody$Companion {
    /**
     * Always returns the shared LoginBodySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return LoginBodySerializer.INSTANCE;
    }
}
