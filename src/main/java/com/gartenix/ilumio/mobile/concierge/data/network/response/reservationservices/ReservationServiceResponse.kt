package com.gartenix.ilumio.mobile.concierge.data.network.response.reservationservices

import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationServiceData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * One reservation service.
 */
data class ReservationServiceResponse @JvmOverloads constructor(
    @SerializedName("reservation_service") var reservationService: ReservationServiceData? = null
) : BaseResponse()
