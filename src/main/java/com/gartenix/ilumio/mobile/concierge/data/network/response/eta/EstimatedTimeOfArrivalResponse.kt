/*
 * Gson maps the JSON "status" key into status; when the key is absent the field keeps its null
 * default.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.eta

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

data class EstimatedTimeOfArrivalResponse(
    @SerializedName("status")
    val status: BasePmsResponse.PmsResponseStatus? = null
)
