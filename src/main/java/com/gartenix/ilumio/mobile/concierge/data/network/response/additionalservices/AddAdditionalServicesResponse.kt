/*
 * Gson-mapped reply to adding additional services, holding only the PMS status from the response's
 * status field.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.additionalservices

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

data class AddAdditionalServicesResponse(
    @SerializedName("status")
    val status: BasePmsResponse.PmsResponseStatus
)
