/*
 * Names MapDimensions as the deserialized type, used for WayfinderLayerModel's relative map size
 * column; JSONSerializer does the conversion.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.MapDimensions;

/**
 * Stores MapDimensions columns as JSON text.
 */
public class MapDimensionsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return MapDimensions.class;
    }
}
