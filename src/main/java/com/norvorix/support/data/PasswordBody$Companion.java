/*
 * Returns the single shared `PasswordBodySerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.PasswordBodySerializer;

public final class PasswordBody$Companion {
    public final KSerializer serializer() {
        return PasswordBodySerializer.INSTANCE;
    }
}
