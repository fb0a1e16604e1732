package com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices

import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class CancelReservationData @JvmOverloads constructor(
    @SerializedName("service_id") var serviceId: Int = 0
)
