/*
 * Supplies MultiLang as the deserialized type for localized text columns such as names and titles;
 * JSONSerializer converts.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

/**
 * Stores MultiLang columns as JSON text.
 */
public class MultiLangSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return MultiLang.class;
    }
}
