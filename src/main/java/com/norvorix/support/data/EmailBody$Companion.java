package com.norvorix.support.data;

import unnamed.EmailBodySerializer;
import unnamed.TypeSerializer;

public final class EmailBody$Companion {
    /**
     * Always returns the shared EmailBodySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return EmailBodySerializer.INSTANCE;
    }
}
