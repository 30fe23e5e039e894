package com.norvorix.support.data;

import unnamed.AttachmentRulesSerializer;
import unnamed.TypeSerializer;

public final class AttachmentRules$Companion {
    /**
     * Always returns the shared AttachmentRulesSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return AttachmentRulesSerializer.INSTANCE;
    }
}
