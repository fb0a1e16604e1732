/*
 * Names ReservationTypes as the deserialized type so ActiveAndroid routes those columns here;
 * JSONSerializer does the conversion unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationTypes;

/**
 * Stores ReservationTypes columns as JSON text.
 */
public class ReservationTypesSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return ReservationTypes.class;
    }
}
