package com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Gson keys. The Int ids default to 0 when their key is absent.
 */
data class LinkExtras(
    @SerializedName("website_address_url") var url: String? = null,
    @SerializedName("website_url") var websiteUrl: String? = null,//the property contains the website URL to redirect to
    @SerializedName("dest_marker_id") var destMarkerId: Int = 0,
    @SerializedName("dest_layer_id") var destLayerId: Int = 0,
    @SerializedName("change_resort_hotel_id") var changeResortHotelId: Int = 0//This property indicates the id of a hotel to switch to
)
