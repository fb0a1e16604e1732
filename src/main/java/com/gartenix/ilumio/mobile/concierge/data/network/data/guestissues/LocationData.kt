package com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues

import com.google.gson.annotations.SerializedName

/**
 * A place's coordinates.
 */
data class LocationData @JvmOverloads constructor(
    @SerializedName("latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") var longitude: Double = 0.0
)
