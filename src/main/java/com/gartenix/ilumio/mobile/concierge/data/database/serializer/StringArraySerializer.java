package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

/**
 * Stores String[] columns as a JSON array.
 */
public class StringArraySerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return String[].class;
    }
}
