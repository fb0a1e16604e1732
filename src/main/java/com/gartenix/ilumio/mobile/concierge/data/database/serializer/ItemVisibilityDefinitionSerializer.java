/*
 * Declares ItemVisibilityDefinition as the deserialized type; unlike GuestPreferencesSerializer it
 * overrides nothing else, so JSONSerializer converts both ways.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition;

/**
 * Stores ItemVisibilityDefinition columns as JSON text.
 */
public class ItemVisibilityDefinitionSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return ItemVisibilityDefinition.class;
    }
}
