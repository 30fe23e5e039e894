/*
 * Hands every caller the same `PoweredBySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.PoweredBySerializer;

public final class PoweredBy$Companion {
    public final KSerializer serializer() {
        return PoweredBySerializer.INSTANCE;
    }
}
