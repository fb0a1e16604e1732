/*
 * Names WayfinderLocations, the holder WayfinderLayerModel builds from a layer's markers, as the
 * deserialized type; JSONSerializer converts.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocations;

/**
 * Stores WayfinderLocations columns as JSON text.
 */
public class WayfinderLocationsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return WayfinderLocations.class;
    }
}
