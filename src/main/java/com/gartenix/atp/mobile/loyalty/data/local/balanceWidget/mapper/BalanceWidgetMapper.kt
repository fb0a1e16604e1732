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
        val data = findNextTier(tierData, tiersData)

        return BalanceWidgetData(
            id = tierData.id,
            label = label,
            name = tierData.name,
            nextTierName = data?.name,
            nextTierColor = data?.color,
            currentTierColor = tierData.color,

            currentSpentAmount = accountInfo.additionalInfo.tierAccountSummary.currentSpendAmount.toString(),
            percentage = getPercentage(accountInfo.additionalInfo.tierAccountSummary.currentSpendAmount, tierData.minAmount, tierData.maxAmount),
            nextTierThreshold = tierData.maxAmount,
            threshold = tierData.minAmount,
            description = tierData.description,
            discountCode = tierData.discCode,
            discountAmount = tierData.discPercentage
        )
    }

    /**
     * Takes the entry after the current tier, so allTiersData is read as ordered. An unmatched id
     * gives index -1 and returns the first tier; the last tier yields null.
     */
    private fun findNextTier(currentTier: TierData, allTiersData: List<TierData>): TierData? {
        val currentTierIndex = allTiersData.indexOfFirst { it.id == currentTier.id }
        return allTiersData.getOrNull(currentTierIndex + 1)
    }

    private fun getPercentage(currentSpentAmount: Long, minValue: Long, maxValue: Long): BigDecimal {
        // Example: spend 250, min 0, max 1000 gives 25.0. Equal min and max divide by zero, and
        // the resulting non-numeric string makes BigDecimal throw.
        return BigDecimal((currentSpentAmount.toDouble() / (maxValue - minValue) * 100).toString())
    }
}
