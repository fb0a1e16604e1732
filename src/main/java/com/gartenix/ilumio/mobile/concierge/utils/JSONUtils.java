/*
 * Converts between JSON text and Java objects with Gson, building a fresh Gson on every call that
 * skips transient and static fields and reads and writes Joda DateTime through DateTimeConverter,
 * so parsing and serializing follow the same rules.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import com.gartenix.ilumio.mobile.concierge.data.network.converter.DateTimeConverter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;

import java.lang.reflect.Modifier;

public class JSONUtils {

    public static <TResponse> TResponse parseJSON(String jsonString, Class<TResponse> classOfT) {
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return createGSONObject().fromJson(jsonElement, classOfT);
    }

    public static <TObject> String serialize(TObject object) {
        return createGSONObject().toJson(object);
    }

    private static Gson createGSONObject() {
        GsonBuilder builder = new GsonBuilder();
        // Calling this replaces Gson's default modifier exclusion, so any modifier that must stay
        // excluded has to be listed here.
        builder.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC);
        builder.registerTypeAdapter(DateTime.class, new DateTimeConverter());
        return builder.create();
    }
}
