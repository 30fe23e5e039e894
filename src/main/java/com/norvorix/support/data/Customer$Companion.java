/*
 * Returns the single shared `CustomerSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.CustomerSerializer;

public final class Customer$Companion {
    public final KSerializer serializer() {
        return CustomerSerializer.INSTANCE;
    }
}
