/*
 * Hands every caller the same `DeletedSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.DeletedSerializer;

public final class Deleted$Companion {
    public final KSerializer serializer() {
        return DeletedSerializer.INSTANCE;
    }
}
