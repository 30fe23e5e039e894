/*
 * Returns the single shared `AttachmentSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.AttachmentSerializer;

public final class Attachment$Companion {
    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
