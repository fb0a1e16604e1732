/*
 * Holds the values one balance widget shows: tier names and colours, progress figures, amount
 * bounds and discount fields; only the next-tier name and colour can be reassigned after
 * construction.
 */
package com.gartenix.atp.mobile.loyalty.data.local.balanceWidget.model

import java.math.BigDecimal

data class BalanceWidgetData(
    val id: Long,
    val balanceWidgetName: String,
    val currentTierName: String,
    var nextTierName: String? = null,
    var nextTierColor: Int? = null,
    val color: Int,
    val currentValue: String,
    val currentPercentage: BigDecimal,
    val maxAmount: Long,
    val minAmount: Long,
    val description: String,
    val discCode: Int,
    val discPercentage: Int
)
