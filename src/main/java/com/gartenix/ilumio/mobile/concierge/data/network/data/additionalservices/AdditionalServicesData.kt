package com.gartenix.ilumio.mobile.concierge.data.network.data.additionalservices

import com.gartenix.ilumio.mobile.concierge.data.network.response.additionalservices.AdditionalService
import com.google.gson.annotations.SerializedName

/**
 * Gson model whose services list is filled from the service_list JSON array.
 */
data class AdditionalServicesData(
        @SerializedName("service_list")
        val services: List<AdditionalService>
)
