package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.activeandroid.serializer.TypeSerializer;
import com.gartenix.ilumio.mobile.concierge.data.network.converter.DateTimeConverter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

/**
 * Subclasses give the target type through getDeserializedType; values are stored as JSON text and
 * null stays null both ways.
 */
public abstract class JSONSerializer extends TypeSerializer {
    // DateTime values inside the stored objects are written as ISO-8601 text, like the server's.
    protected final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeConverter())
            .create();

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public Object serialize(Object data) {
        if (data == null) {
            return null;
        }

        return gson.toJson(data);
    }

    @Override
    public Object deserialize(Object data) {
        if (data == null) {
            return null;
        }

        return gson.fromJson((String) data, getDeserializedType());
    }
}
