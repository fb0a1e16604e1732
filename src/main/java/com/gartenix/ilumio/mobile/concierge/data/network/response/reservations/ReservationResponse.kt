package com.gartenix.ilumio.mobile.concierge.data.network.response.reservations

import com.gartenix.ilumio.mobile.concierge.data.network.data.reservations.ReservationDate
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A reservation with its dates and slots.
 */
data class ReservationResponse @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("dates") var dates: List<ReservationDate>? = null
) : BaseResponse()
