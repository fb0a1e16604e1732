package com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A restaurant's menu.
 */
data class RestaurantMenuResponse @JvmOverloads constructor(
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("categories") var categories: MutableList<RestaurantCategory>? = null
) : BaseResponse()
