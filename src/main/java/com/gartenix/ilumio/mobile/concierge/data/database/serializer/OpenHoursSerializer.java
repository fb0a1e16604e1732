/*
 * Supplies OpenHours as the deserialized type, routing those columns here; JSONSerializer does the
 * conversion both ways.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.OpenHours;

/**
 * Stores OpenHours columns as JSON text.
 */
public class OpenHoursSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return OpenHours.class;
    }
}
