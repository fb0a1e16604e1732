package com.gartenix.ilumio.mobile.concierge.data.database.model.shop

/**
 * How a shop's service fee is computed.
 */
enum class ShopServiceFeeType {
    per_order, per_person, from_value
}
