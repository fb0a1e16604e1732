/*
 * Supplies DashboardItems as the deserialized type; writing and reading the JSON are inherited
 * from JSONSerializer unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardItems;

/**
 * Stores DashboardItems columns as JSON text.
 */
public class DashboardItemsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return DashboardItems.class;
    }
}
