/*
 * Base for ActiveAndroid type serializers that store an object as a JSON string column through
 * Gson; a subclass supplies getDeserializedType, the class read back.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.activeandroid.serializer.TypeSerializer;
import com.google.gson.Gson;

public abstract class JSONSerializer extends TypeSerializer {
    protected Gson gson = new Gson();

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public Object serialize(Object data) {
        // Null passes through both ways, so a null field stays a null column.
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
