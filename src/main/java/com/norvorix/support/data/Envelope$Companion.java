/*
 * Creates a new `EnvelopeSerializer` on each call, wrapping the `KSerializer` passed for the type
 * parameter.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.EnvelopeSerializer;

public final class Envelope$Companion {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        return new EnvelopeSerializer(typeSerial0);
    }
}
