package com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey

import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class IssueKeyData @JvmOverloads constructor(
    @SerializedName("endpoint_id") var endpointId: String? = null
)
