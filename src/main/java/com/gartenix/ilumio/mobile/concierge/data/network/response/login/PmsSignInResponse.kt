package com.gartenix.ilumio.mobile.concierge.data.network.response.login

import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class PmsSignInResponse @JvmOverloads constructor(
    @SerializedName("Token") var token: String? = null,
    @SerializedName("Reservations") var reservations: List<ReservationData>? = null
) : BasePmsResponse()
