package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestPreferences;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestPreference;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores GuestPreferences columns as a JSON array; reading builds the list through its
 * constructor, since it has no empty one.
 */
public class GuestPreferencesSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return GuestPreferences.class;
    }

    @Override
    public Object deserialize(Object data) {
        if (data == null) {
            return null;
        }
        List<GuestPreference> list = gson.fromJson((String) data, new TypeToken<List<GuestPreference>>() {
        }.getType());
        return new GuestPreferences(list);
    }
}
