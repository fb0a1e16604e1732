/*
 * Holds the optional arrival and departure dates, both defaulting to null, that Gson maps to and
 * from snake_case JSON keys.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey

import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class EndpointSetupData(
    @SerializedName("arrival_date")
    val arrivalDate: DateTime? = null,
    @SerializedName("departure_date")
    val departureDate: DateTime? = null
) : BaseData()
