/*
 * Names WayfinderZoomLevels, built from a layer's zoom levels, as the deserialized type;
 * JSONSerializer does the conversion.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderZoomLevels;

/**
 * Stores WayfinderZoomLevels columns as JSON text.
 */
public class WayfinderZoomLevelsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return WayfinderZoomLevels.class;
    }
}
