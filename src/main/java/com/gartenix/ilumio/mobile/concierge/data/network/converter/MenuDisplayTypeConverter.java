/*
 * Maps a JSON string to a MenuDisplayType through MenuDisplayType.getMenuDisplayType and writes
 * the enum's toString back out. A blank string becomes STANDARD.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.converter;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MenuDisplayTypeConverter implements JsonSerializer<MenuDisplayType>, JsonDeserializer<MenuDisplayType> {

    @Override
    public MenuDisplayType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if (json.getAsString() != null && !TextUtils.isEmpty(json.getAsString())) {
            // Any non-empty text goes to the lookup, so how unknown names are handled depends on
            // getMenuDisplayType.
            return MenuDisplayType.getMenuDisplayType(json.getAsString());
        }

        // Empty input gets STANDARD rather than null, so callers always receive a type.
        return MenuDisplayType.STANDARD;
    }

    @Override
    public JsonElement serialize(MenuDisplayType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

}
