/*
 * Bundles an order position with the ShopCategory and ShopItem it belongs to, so all three travel
 * together as one value with data-class equality.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data

import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem

data class InvalidCartPosition(
    val category: ShopCategory,
    val position: ShopOrderPosition,
    val product: ShopItem
)
