/*
 * Pairs one LoyaltyDashboard with its item list, which may be null.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database

data class LoyaltyDashboardWithItems(
    var dashboard: LoyaltyDashboard,
    var items: List<LoyaltyDashboardItem>? = null
)
