/*
 * Hands every caller the same `SavedTicketSerializer` instance as its `KSerializer`.
 */
package com.norvorix.support.data;

import kotlinx.serialization.KSerializer;

import unnamed.SavedTicketSerializer;

public final class SavedTicket$Companion {
    public final KSerializer serializer() {
        return SavedTicketSerializer.INSTANCE;
    }
}
