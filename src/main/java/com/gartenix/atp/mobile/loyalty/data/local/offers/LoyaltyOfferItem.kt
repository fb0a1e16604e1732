/*
 * Holds one cached loyalty offer as a mutable data class and exposes five of its fields through
 * RewardsAdapterItem.
 */
package com.gartenix.atp.mobile.loyalty.data.local.offers

import com.gartenix.atp.mobile.loyalty.features.rewards.RewardsAdapterItem
import org.joda.time.DateTime

data class LoyaltyOfferItem(
        var id: Int,
        var name: String?,
        var description: String?,
        var imageUrl: String?,
        var iconUrl: String?,
        var conditions: String?,
        var address: String?,
        var outletNames: String?,
        var expirationDate: DateTime?,
        var type: Int?
) : RewardsAdapterItem {
    /**
     * These getters read the current var values on every access, so reassigning id, name,
     * description or either URL changes what the interface reports.
     */
    override val itemId get() = id
    override val itemTitle get() = name
    override val itemDescription get() = description
    override val icon get() = iconUrl
    override val image get() = imageUrl
}
