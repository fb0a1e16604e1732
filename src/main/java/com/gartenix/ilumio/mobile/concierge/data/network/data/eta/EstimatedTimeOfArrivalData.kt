/*
 * Carries one arrival time as a string, which Gson serializes under the arrival_time key.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.eta

import com.google.gson.annotations.SerializedName

data class EstimatedTimeOfArrivalData(
    @SerializedName("arrival_time")
    val eta: String
)
