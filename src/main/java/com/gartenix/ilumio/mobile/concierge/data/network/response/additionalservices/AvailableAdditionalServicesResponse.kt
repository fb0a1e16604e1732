/*
 * Gson-mapped list of available additional services plus the PMS status. Because services is
 * nullable, a missing service_list leaves it null.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.additionalservices

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

data class AvailableAdditionalServicesResponse(
        @SerializedName("status")
        val status: BasePmsResponse.PmsResponseStatus,
        @SerializedName("service_list")
        val services: List<AdditionalService>?
)
