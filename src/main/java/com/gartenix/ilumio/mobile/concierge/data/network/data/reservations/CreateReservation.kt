package com.gartenix.ilumio.mobile.concierge.data.network.data.reservations

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Request body of a reservation for the given slot.
 */
data class CreateReservation @JvmOverloads constructor(
    @SerializedName("reservation_id") var reservationId: Int = 0,
    @SerializedName("start_date") var startDate: DateTime? = null
)
