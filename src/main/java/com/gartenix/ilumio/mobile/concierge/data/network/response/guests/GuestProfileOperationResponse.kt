package com.gartenix.ilumio.mobile.concierge.data.network.response.guests

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class GuestProfileOperationResponse @JvmOverloads constructor(
    @SerializedName("PMSGuestID") var guestPmsId: String? = null
) : BasePmsResponse()
