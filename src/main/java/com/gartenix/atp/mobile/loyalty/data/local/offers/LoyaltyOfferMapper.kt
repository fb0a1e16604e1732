/*
 * Converts a network offer response into a LoyaltyOfferItem, copying each field across one to one.
 */
package com.gartenix.atp.mobile.loyalty.data.local.offers

import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOfferItemResponse

object LoyaltyOfferMapper {
    /**
     * A missing id becomes -1 because the entity's id is non-null; every other field, nulls
     * included, is copied unchanged.
     */
    fun mapToEntity(item: LoyaltyOfferItemResponse) = LoyaltyOfferItem(
            id = item.id ?: -1,
            name = item.name,
            description = item.description,
            imageUrl = item.imageUrl,
            iconUrl = item.iconUrl,
            conditions = item.conditions,
            address = item.address,
            outletNames = item.outletNames,
            expirationDate = item.expirationDate,
            type = item.type
    )
}
