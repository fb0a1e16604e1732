package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveysOptions;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores List columns (the options of a survey question) as a JSON array of SurveysOptions.
 */
public class SurveysOptionsListSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return List.class;
    }

    @Override
    public Object deserialize(Object data) {
        if (data == null) {
            return null;
        }
        return gson.fromJson((String) data, new TypeToken<List<SurveysOptions>>() {
        }.getType());
    }
}
