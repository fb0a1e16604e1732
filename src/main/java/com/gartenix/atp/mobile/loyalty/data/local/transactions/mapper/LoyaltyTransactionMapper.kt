/*
 * Converts transaction responses into local models, giving each a new GUID and stripping leading
 * digits from the location name.
 */
package com.gartenix.atp.mobile.loyalty.data.local.transactions.mapper

import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.atp.mobile.loyalty.data.network.transactions.response.LoyaltyTransactionResponse
import com.gartenix.atp.mobile.loyalty.utils.GUIDGenerator

object LoyaltyTransactionMapper {

    /**
     * Mapping the same response twice gives different guids; a null amount becomes 0.0.
     */
    fun map(from: LoyaltyTransactionResponse) = LoyaltyTransaction(
            GUIDGenerator.generateGUID(),
            trimLocationIdPrefixFromTheName(from.location),
            from.amount ?: 0.0,
            from.timestamp
    )

    /**
     * Only leading digits go: "042Cafe" gives "Cafe", "12 Cafe" gives " Cafe", and null gives "".
     */
    fun trimLocationIdPrefixFromTheName(location: String?): String {
        return location?.replaceFirst("^[0-9]*".toRegex(), "") ?: ""
    }
}
