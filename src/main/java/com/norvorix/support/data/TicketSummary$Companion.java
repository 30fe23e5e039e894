package com.norvorix.support.data;

import unnamed.TicketSummarySerializer;
import unnamed.TypeSerializer;

public final class TicketSummary$Companion {
    /**
     * Always returns the shared TicketSummarySerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return TicketSummarySerializer.INSTANCE;
    }
}
