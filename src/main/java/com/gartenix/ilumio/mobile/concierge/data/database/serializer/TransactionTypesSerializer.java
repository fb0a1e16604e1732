/*
 * Names TransactionTypes as the deserialized type; JSONSerializer's inherited methods write and
 * read the JSON text.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.TransactionTypes;

/**
 * Stores TransactionTypes columns as JSON text.
 */
public class TransactionTypesSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return TransactionTypes.class;
    }
}
