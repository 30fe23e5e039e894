package com.norvorix.support.data;

import unnamed.SiteSerializer;
import unnamed.TypeSerializer;

public final class Site$Companion {
    /**
     * Always returns the shared SiteSerializer instance, never a new one.
     */
    public final TypeSerializer serializer() {
        return SiteSerializer.INSTANCE;
    }
}
