package com.gartenix.ilumio.mobile.concierge.data.network.data.infopages

import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter
import com.google.gson.annotations.SerializedName

/**
 * An info page as the server sends it, with its sub-pages (a tree).
 */
open class InfoPageItemData @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("parent_id") var parentId: Int = 0,
    @SerializedName("title") var title: MultiLang? = null,
    @SerializedName("subtitle") var subtitle: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("image_360") var image360: MultiLang? = null,
    @SerializedName("audio") var audio: MultiLang? = null,
    @SerializedName("background_url") var backgroundUrl: String? = null,
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null,
    @SerializedName("image_urls") var imageUrls: List<String>? = null,
    @SerializedName("email") var emailAddress: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("visibility_hotel") var visibilityHotel: Boolean = false,
    @SerializedName("visibility_service") var visibilityService: Boolean = false,
    @SerializedName("restaurant_menu_id") var restaurantMenuId: Int? = null,
    @SerializedName("visibility") var visibility: List<VisibilityFilter.VisibilityAwareType>? = null,
    @SerializedName("actions") var actions: List<InfoPageActionData>? = null,
    @SerializedName("pages") var pages: List<InfoPageItemData>? = null
) : BaseData()
