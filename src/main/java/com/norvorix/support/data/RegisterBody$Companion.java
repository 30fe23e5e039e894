/*
 * Returns the single shared `RegisterBodySerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.RegisterBodySerializer;

public final class RegisterBody$Companion {
    public final KSerializer serializer() {
        return RegisterBodySerializer.INSTANCE;
    }
}
