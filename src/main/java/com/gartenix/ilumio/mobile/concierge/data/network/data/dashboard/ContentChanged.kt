package com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Extras of a CONTENT_CHANGED socket notification: what kind of content changed (a ContentType
 * name) and which item of which hotel.
 */
data class ContentChanged @JvmOverloads constructor(
    @SerializedName("content_type") var contentType: String? = null,
    @SerializedName("data") var contentChangedData: ContentChangedData? = null
) {
    data class ContentChangedData @JvmOverloads constructor(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("hotel_id") var hotelId: Int = 0
    )
}
