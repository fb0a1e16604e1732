/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Serializing writes the
 * DateTime's default string form. Deserializing tries a fixed offset pattern first and falls back
 * to Gson's Date handling if that fails. An empty string yields null.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.converter;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {


    /**
     * Needs milliseconds and a numeric offset such as +0100; any string lacking either fails here
     * and takes the Date fallback.
     */
    private static final String OFFSET_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    @Override
    public JsonElement serialize(DateTime src, Type srcType, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if(json.getAsString() != null && !TextUtils.isEmpty(json.getAsString())) {
            try {
                // withOffsetParsed keeps the offset written in the string instead of shifting the
                // result into the default zone.
                DateTimeFormatter fmt = DateTimeFormat.forPattern(OFFSET_DATE_FORMAT).withOffsetParsed();
                return fmt.parseDateTime(json.getAsString());
            } catch (IllegalArgumentException e) {
                // The fallback hands the same element to the context's Date deserializer, so its
                // result carries the default zone.
                Date date = context.deserialize(json, Date.class);
                return new DateTime(date);
            }
        }

        return null;
    }
}
