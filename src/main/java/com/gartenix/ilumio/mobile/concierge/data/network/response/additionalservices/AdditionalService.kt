/*
 * Gson-mapped additional service entry: a service code paired with a quantity.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.additionalservices

import com.google.gson.annotations.SerializedName

data class AdditionalService(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("service_code")
    val serviceCode: String
)
