package com.gartenix.ilumio.mobile.concierge.data.network.response.dashboard

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard.DashboardItemData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A dashboard: its tiles (items, each with children).
 */
data class DashboardResponse @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("items") var dashboardItems: List<DashboardItemData> = emptyList()
) : BaseResponse()
