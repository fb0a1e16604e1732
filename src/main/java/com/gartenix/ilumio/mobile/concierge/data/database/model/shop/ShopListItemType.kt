package com.gartenix.ilumio.mobile.concierge.data.database.model.shop

/**
 * How a shop lists its items.
 */
enum class ShopListItemType {
    list, expandable, grid
}
