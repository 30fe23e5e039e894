/*
 * Hands every caller the same `TicketSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.TicketSerializer;

public final class Ticket$Companion {
    public final KSerializer serializer() {
        return TicketSerializer.INSTANCE;
    }
}
