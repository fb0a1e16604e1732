package com.gartenix.ilumio.mobile.concierge.data.network.response.infopages

import com.gartenix.ilumio.mobile.concierge.data.network.data.infopages.InfoPageItemData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The top-level info pages of the hotel, each with its sub-pages.
 */
data class InfoPagesResponse @JvmOverloads constructor(
    @SerializedName("pages") var pages: List<InfoPageItemData>? = null
) : BaseResponse()
