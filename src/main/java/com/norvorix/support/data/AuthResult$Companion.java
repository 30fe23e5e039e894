/*
 * Returns the single shared `AuthResultSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.AuthResultSerializer;

public final class AuthResult$Companion {
    public final KSerializer serializer() {
        return AuthResultSerializer.INSTANCE;
    }
}
