/*
 * A list of ShopPaymentMethod that starts empty or holds every element of a source list; a null
 * source leaves it empty instead of throwing.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.shop;

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopPaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class ShopPaymentMethods extends ArrayList<ShopPaymentMethod> {

    public ShopPaymentMethods() {
    }

    public ShopPaymentMethods(List<ShopPaymentMethod> list) {
        if (list != null) {
            addAll(list);
        }
    }
}
