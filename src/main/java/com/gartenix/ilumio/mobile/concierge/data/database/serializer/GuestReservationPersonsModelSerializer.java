/*
 * Returns GuestReservationPersonsModel as the deserialized type, so ActiveAndroid uses this class
 * for it; the conversion is JSONSerializer's, unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonsModel;

/**
 * Stores GuestReservationPersonsModel columns as JSON text.
 */
public class GuestReservationPersonsModelSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return GuestReservationPersonsModel.class;
    }
}
