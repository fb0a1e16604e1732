/*
 * Routes ShopPaymentMethods columns here through getDeserializedType; both directions of the
 * conversion are JSONSerializer's inherited code.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.serializer;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopPaymentMethods;

/**
 * Stores ShopPaymentMethods columns as JSON text.
 */
public class ShopPaymentMethodsSerializer extends JSONSerializer {
    @Override
    public Class<?> getDeserializedType() {
        return ShopPaymentMethods.class;
    }
}
