/*
 * Supplies ShopCategories as the deserialized type; writing and reading the JSON come from
 * JSONSerializer unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopCategories;

/**
 * Stores ShopCategories columns as JSON text.
 */
public class ShopCategoriesSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return ShopCategories.class;
    }
}
