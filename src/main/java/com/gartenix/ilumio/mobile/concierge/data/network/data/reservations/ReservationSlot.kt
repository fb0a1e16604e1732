package com.gartenix.ilumio.mobile.concierge.data.network.data.reservations

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A bookable slot of a reservation date.
 */
data class ReservationSlot @JvmOverloads constructor(
    @SerializedName("start_date") var startDate: DateTime? = null
)
