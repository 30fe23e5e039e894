/*
 * Returns the single shared `LoginBodySerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.LoginBodySerializer;

public final class LoginBody$Companion {
    public final KSerializer serializer() {
        return LoginBodySerializer.INSTANCE;
    }
}
