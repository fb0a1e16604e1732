package com.gartenix.ilumio.mobile.concierge.data.network.response.reservationservices

import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationTypeReservationDateData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The free slots of a reservation type, per date.
 */
data class ReservationTypeSlotResponse @JvmOverloads constructor(
    @SerializedName("dates") var dates: List<ReservationTypeReservationDateData>? = null
) : BaseResponse()
