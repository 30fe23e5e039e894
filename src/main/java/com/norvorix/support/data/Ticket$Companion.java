package com.norvorix.support.data;

import unnamed.TicketSerializer;
import unnamed.TypeSerializer;

public final class Ticket$Companion {
    /**
     * Always returns the shared TicketSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return TicketSerializer.INSTANCE;
    }
}
