/*
 * Returns the single shared `SentSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.SentSerializer;

public final class Sent$Companion {
    public final KSerializer serializer() {
        return SentSerializer.INSTANCE;
    }
}
