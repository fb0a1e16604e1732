/*
 * Pairs a loyalty dashboard id with its multi-language name.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

data class LoyaltyDashboard(
    var id: Int,
    var name: MultiLang
)
