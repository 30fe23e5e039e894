/*
 * Hands every caller the same `AttachmentRulesSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.AttachmentRulesSerializer;

public final class AttachmentRules$Companion {
    public final KSerializer serializer() {
        return AttachmentRulesSerializer.INSTANCE;
    }
}
