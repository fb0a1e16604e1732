package com.gartenix.ilumio.mobile.concierge.data.network.response.checkout

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class CheckOutResponse @JvmOverloads constructor(
    @SerializedName("Message") var message: String? = null
) : BasePmsResponse()
