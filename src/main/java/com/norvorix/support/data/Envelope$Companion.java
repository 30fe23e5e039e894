package com.norvorix.support.data;

import unnamed.EnvelopeSerializer;
import unnamed.TypeSerializer;

public final class Envelope$Companion {
    /**
     * Unlike the other companions, this builds a new EnvelopeSerializer on every call.
     */
    public final <T> TypeSerializer serializer(TypeSerializer typeSerial0) {
        return new EnvelopeSerializer(typeSerial0);
    }
}
