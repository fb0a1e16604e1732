package com.gartenix.ilumio.mobile.concierge.data.network.data.reservations

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A day of a reservation with its bookable slots.
 */
data class ReservationDate @JvmOverloads constructor(
    @SerializedName("day") var day: DateTime? = null,
    @SerializedName("slots") var slots: List<ReservationSlot>? = null
)
