/*
 * Wraps the object under the JSON key "hotel" in a BaseResponse; it stays null when that key is
 * absent.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.hotels

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class HotelDetailsResponse(
    @SerializedName("hotel")
    val hotel: HotelDetails? = null
) : BaseResponse()
