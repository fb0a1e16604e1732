/*
 * Gson model of a whole dashboard: its id, multilingual name and top-level entries under the JSON
 * key "dashboard", which stays null when absent.
 */
package com.gartenix.atp.mobile.loyalty.data.network.dashboard.response

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class LoyaltyDashboardResponse(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: MultiLang? = null,
        @SerializedName("dashboard") val dashboardItems: List<LoyaltyDashboardItem>? = null
)
