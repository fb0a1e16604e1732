package com.gartenix.ilumio.mobile.concierge.data.network.data.checkout

import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsBaseData
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class PmsPrepareCheckOutData @JvmOverloads constructor(
    @SerializedName("PMSReservationID") var pmsReservationId: String? = null
) : PmsBaseData()
