package com.gartenix.ilumio.mobile.concierge.features.shops;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderProductElementDetails;

/**
 * The state of one shop order wizard, shared with its step pages through the activity.
 */
public interface ShopOrderState {

    ShopDetails getShopDetails();

    ShopOrder getShopOrder();

    ShopOrderProductElementDetails getSelectedShopProduct();
}
