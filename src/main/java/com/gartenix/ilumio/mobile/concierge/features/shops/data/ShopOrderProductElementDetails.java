/*
 * Immutable holder that ties an order position to the shop item and the category it came from, so
 * the details step gets all three from one object.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data;

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;

/**
 * The product shown on the details step: the order position, the shop item and its category.
 */
public class ShopOrderProductElementDetails {

    /**
     * All three references are set once in the constructor and handed out as they are; none is
     * checked for null.
     */
    private final ShopOrderPosition position;
    private final ShopItem productDetails;
    private final ShopCategory category;

    public ShopOrderProductElementDetails(ShopOrderPosition position, ShopItem productDetails, ShopCategory category) {
        this.position = position;
        this.productDetails = productDetails;
        this.category = category;
    }

    public ShopOrderPosition getPosition() {
        return position;
    }

    public ShopItem getProductDetails() {
        return productDetails;
    }

    public ShopCategory getCategory() {
        return category;
    }
}
