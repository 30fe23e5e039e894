/*
 * Returns the single shared `TicketFormSerializer` instance as the type's `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.TicketFormSerializer;

public final class TicketForm$Companion {
    public final KSerializer serializer() {
        return TicketFormSerializer.INSTANCE;
    }
}
