/*
 * Names ObjectImages as the deserialized type; writing and reading the JSON are JSONSerializer's,
 * inherited unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.ObjectImages;

/**
 * Stores ObjectImages columns as JSON text.
 */
public class ObjectImagesSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return ObjectImages.class;
    }
}
