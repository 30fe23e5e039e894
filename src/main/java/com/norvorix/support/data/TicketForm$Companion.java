package com.norvorix.support.data;

import unnamed.TicketFormSerializer;
import unnamed.TypeSerializer;

public final class TicketForm$Companion {
    /**
     * Always returns the shared TicketFormSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return TicketFormSerializer.INSTANCE;
    }
}
