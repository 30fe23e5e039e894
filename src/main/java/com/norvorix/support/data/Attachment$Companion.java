package com.norvorix.support.data;

import unnamed.AttachmentSerializer;
import unnamed.TypeSerializer;

public final class Attachment$Companion {
    /**
     * Always returns the shared AttachmentSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
