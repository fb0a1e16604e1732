package com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * A dish of a restaurant menu category.
 */
data class RestaurantMenuItem @JvmOverloads constructor(
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("image_url") var url: String? = null,
    @SerializedName("ordering") var ordering: Int = 0
)
