/*
 * A list of ShopCategory that starts empty or holds every element of a source list; a null source
 * leaves it empty.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.shop;

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;

import java.util.ArrayList;
import java.util.List;

public class ShopCategories extends ArrayList<ShopCategory> {

    public ShopCategories() {
    }

    public ShopCategories(List<ShopCategory> list) {
        if (list != null) {
            addAll(list);
        }
    }
}
