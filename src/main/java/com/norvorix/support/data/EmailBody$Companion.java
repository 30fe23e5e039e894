/*
 * Returns the single shared `EmailBodySerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.EmailBodySerializer;

public final class EmailBody$Companion {
    public final KSerializer serializer() {
        return EmailBodySerializer.INSTANCE;
    }
}
