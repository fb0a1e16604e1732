package com.gartenix.ilumio.mobile.concierge.data.network.response.checkout

import com.google.gson.annotations.SerializedName

/**
 * A topic of the check-out invoice.
 */
data class CheckOutTopic @JvmOverloads constructor(
    @SerializedName("name") var name: String? = null
)
