/*
 * Binds InfoPageActions columns to this serializer through getDeserializedType; JSONSerializer's
 * inherited methods write and read the JSON.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageActions;

/**
 * Stores InfoPageActions columns as JSON text.
 */
public class InfoPageActionsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return InfoPageActions.class;
    }
}
