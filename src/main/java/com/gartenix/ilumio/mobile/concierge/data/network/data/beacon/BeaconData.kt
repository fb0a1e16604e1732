package com.gartenix.ilumio.mobile.concierge.data.network.data.beacon

import com.google.gson.annotations.SerializedName

/**
 * An iBeacon: proximity UUID, major and minor.
 */
data class BeaconData @JvmOverloads constructor(
    @SerializedName("proximity") var proximity: String? = null,
    @SerializedName("major") var major: Int = 0,
    @SerializedName("minor") var minor: Int = 0
)
