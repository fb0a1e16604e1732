/*
 * Routes ReservationCategories columns here through getDeserializedType; JSONSerializer's
 * inherited conversion writes and reads the JSON text.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.ReservationCategories;

/**
 * Stores ReservationCategories columns as JSON text.
 */
public class ReservationCategoriesSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return ReservationCategories.class;
    }
}
