package com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * A category of a restaurant menu with its dishes.
 */
data class RestaurantCategory @JvmOverloads constructor(
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("ordering") var ordering: Int = 0,
    @SerializedName("items") var menuItemList: MutableList<RestaurantMenuItem> = mutableListOf()
)
