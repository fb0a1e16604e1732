/*
 * Pairs a hotel id with its check-in settings; the id defaults to 0 and the configuration to null.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.hotels

import com.google.gson.annotations.SerializedName

data class HotelDetails(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("check_in_configuration")
    val checkInConfiguration: CheckInConfiguration? = null
)
