/*
 * Builds the data for a tier progress widget from the account's current tier and the full tier
 * list. The current tier comes from the account info. The next tier is the entry after it in the
 * given list. Progress is where the spend falls inside the current tier's min–max range, given as
 * a percentage.
 */
package com.gartenix.atp.mobile.loyalty.data.local.balanceWidget.mapper

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.balanceWidget.model.BalanceWidgetData
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import java.math.BigDecimal

object BalanceWidgetMapper {

    fun map(
        label: String,
        accountInfo: AccountInfo,
        tiersData: List<TierData>
    ): BalanceWidgetData {

        val tierData = accountInfo.additionalInfo.tierData
        // This is null when the current tier is the last in the list, and nextTierName and
        // nextTierColor are then null too.
        val data = findNextTier(tierData, tiersData)

        return BalanceWidgetData(
            id = tierData.id,
            balanceWidgetName = label,
            currentTierName = tierData.name,
            nextTierName = data?.name,
            nextTierColor = data?.color,
            color = tierData.color,

            currentValue = accountInfo.additionalInfo.tierAccountSummary.currentSpendAmount.toString(),
            currentPercentage = getPercentage(accountInfo.additionalInfo.tierAccountSummary.currentSpendAmount, tierData.minAmount, tierData.maxAmount),
            maxAmount = tierData.maxAmount,
            minAmount = tierData.minAmount,
            description = tierData.description,
            discCode = tierData.discCode,
            discPercentage = tierData.discPercentage
        )
    }

    private fun findNextTier(currentTier: TierData, allTiersData: List<TierData>): TierData? {
        // This relies on allTiersData being in tier order. If the id is absent, indexOfFirst gives
        // -1, and the first tier in the list is returned.
        val currentTierIndex = allTiersData.indexOfFirst { it.id == currentTier.id }
        return allTiersData.getOrNull(currentTierIndex + 1)
    }

    private fun getPercentage(currentSpentAmount: Long, minValue: Long, maxValue: Long): BigDecimal {
        // Example: spend 250, min 0, max 1000 gives 25.0; spend 1500, min 1000, max 2000 gives 50.0.
        // A tier without a range (equal min and max) shows no progress.
        if (maxValue <= minValue) return BigDecimal.ZERO
        // Converting to Double before dividing avoids Long integer division. The result is not
        // clamped: spend 2500 with min 1000 and max 2000 gives 150.0, and spend below min gives a
        // negative value.
        return BigDecimal(((currentSpentAmount - minValue).toDouble() / (maxValue - minValue) * 100).toString())
    }
}
