package com.gartenix.ilumio.mobile.concierge.data.network.data.newsletter

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class NewsletterResponseData @JvmOverloads constructor(
    @SerializedName("status") var status: String? = null
) : BaseResponse()
