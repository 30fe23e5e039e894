/*
 * Hands every caller the same `TicketSummarySerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.TicketSummarySerializer;

public final class TicketSummary$Companion {
    public final KSerializer serializer() {
        return TicketSummarySerializer.INSTANCE;
    }
}
