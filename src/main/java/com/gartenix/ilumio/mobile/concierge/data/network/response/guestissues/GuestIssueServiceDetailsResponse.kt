package com.gartenix.ilumio.mobile.concierge.data.network.response.guestissues

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.IssueTypeData
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.LocationData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The guest-issue service's details and the issue types it takes.
 */
data class GuestIssueServiceDetailsResponse @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("title") var title: MultiLang? = null,
    @SerializedName("subtitle") var subtitle: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("image_urls") var imageUrls: List<String>? = null,
    @SerializedName("email") var emailAddress: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("location") var location: LocationData? = null,
    @SerializedName("issues") var issues: List<IssueTypeData>? = null,
    @SerializedName("restaurant_menu_id") var restaurantMenuId: Int? = null
) : BaseResponse()
