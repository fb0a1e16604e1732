/*
 * Names WayfinderNodeModels, the holder built from a layer's route nodes, as the deserialized
 * type; JSONSerializer converts.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderNodeModels;

/**
 * Stores WayfinderNodeModels columns as JSON text.
 */
public class WayfinderNodeModelsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return WayfinderNodeModels.class;
    }
}
