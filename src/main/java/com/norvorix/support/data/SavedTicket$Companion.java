package com.norvorix.support.data;

import unnamed.SavedTicketSerializer;
import unnamed.TypeSerializer;

public final class SavedTicket$Companion {
    /**
     * Always returns the shared SavedTicketSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return SavedTicketSerializer.INSTANCE;
    }
}
