/*
 * Gson adapter that writes a result code as its backend name and reads a JSON string back into the
 * enum, mapping empty text to EMPTY and unknown text to ERROR.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class AdyenVerificationResultCodeTypeConverter implements JsonSerializer<AdyenVerificationResultCode>, JsonDeserializer<AdyenVerificationResultCode> {
    @Override
    public JsonElement serialize(AdyenVerificationResultCode adyenVerificationResultCode, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(adyenVerificationResultCode.getAdyenBackendName());
    }

    @Override
    public AdyenVerificationResultCode deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // An empty string returns EMPTY before any lookup; for example "" gives EMPTY, "refused"
        // gives REFUSED through the case-insensitive match, and "foo" gives ERROR.
        if (jsonElement.getAsString() == null || TextUtils.isEmpty(jsonElement.getAsString())) {
            return AdyenVerificationResultCode.EMPTY;
        }
        return AdyenVerificationResultCode.byBackendName(jsonElement.getAsString());
    }
}
