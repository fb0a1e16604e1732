package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.activeandroid.serializer.TypeSerializer;

import org.joda.time.DateTime;

/**
 * Stores DateTime columns as DateTime.toString() (ISO-8601 with the offset, e.g.
 * 2024-05-01T10:00:00.000+02:00), which SQLite's datetime() reads and string comparisons with
 * DateTime.toString() match; reading keeps the stored offset.
 */
public class DateTimeSerializer extends TypeSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return DateTime.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    @Override
    public Object serialize(Object data) {
        return data == null ? null : data.toString();
    }

    @Override
    public Object deserialize(Object data) {
        return data == null ? null : DateTime.parse((String) data);
    }
}
