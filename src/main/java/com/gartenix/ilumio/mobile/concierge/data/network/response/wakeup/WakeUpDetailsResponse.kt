package com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The wake-up service's details.
 */
data class WakeUpDetailsResponse @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("title") var title: MultiLang? = null,
    @SerializedName("subtitle") var subtitle: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("image_urls") var imageUrls: List<String>? = null,
    @SerializedName("email") var emailAddress: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("time_period") var timePeriod: Int = 0,
    @SerializedName("restaurant_menu_id") var restaurantMenuId: Int? = null
) : BaseResponse()
