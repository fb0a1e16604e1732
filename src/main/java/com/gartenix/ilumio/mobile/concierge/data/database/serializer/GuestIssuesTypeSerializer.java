/*
 * Routes GuestIssuesType columns here through getDeserializedType, leaving both directions of the
 * conversion to JSONSerializer's inherited code.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssuesType;

/**
 * Stores GuestIssuesType columns as JSON text.
 */
public class GuestIssuesTypeSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return GuestIssuesType.class;
    }
}
