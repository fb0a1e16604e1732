/*
 * Lets Gson read and write ItemAction as its backend string rather than the constant name.
 */
package com.gartenix.ilumio.mobile.concierge.logic.actions;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ItemActionJsonAdapter implements JsonSerializer<ItemAction>, JsonDeserializer<ItemAction> {

    @Override
    public JsonElement serialize(ItemAction src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getBackendName());
    }

    @Override
    public ItemAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Null or empty strings return EMPTY before the lookup, so an empty value never reaches
        // byBackendName, where it would match UNDEFINED.
        if (json.getAsString() == null || TextUtils.isEmpty(json.getAsString())) {
            return ItemAction.EMPTY;
        }
        return ItemAction.byBackendName(json.getAsString());
    }
}
