/*
 * Reads a SocketNotificationType from a JSON string for Gson and writes the enum's toString back.
 * Event names go through a separate lookup; every other name must match a constant exactly.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.converter;

import com.gartenix.ilumio.mobile.concierge.data.network.socket.SocketNotificationType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SocketNotificationTypeConverter implements JsonSerializer<SocketNotificationType>, JsonDeserializer<SocketNotificationType> {
    @Override
    public SocketNotificationType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The check matches "Events::" anywhere in the text, not only as a prefix.
        if (json.getAsString().contains("Events::")) {
            return SocketNotificationType.getEventNotificationType(json.getAsString());
        }
        // valueOf is case-sensitive and throws IllegalArgumentException for a name with no
        // matching constant.
        return SocketNotificationType.valueOf(json.getAsString());
    }

    @Override
    public JsonElement serialize(SocketNotificationType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}
