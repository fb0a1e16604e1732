package com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder

import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData
import com.google.gson.annotations.SerializedName

/**
 * A node of the route graph of a map layer, with the beacons that locate it.
 */
data class WayfinderNodeData @JvmOverloads constructor(
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("layer_id") var layerId: Int = 0,
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lng") var lng: Double = 0.0,
    @SerializedName("level") var level: Int = 0,
    @SerializedName("x") var x: Double = 0.0,
    @SerializedName("y") var y: Double = 0.0,
    @SerializedName("beacons") var beacons: List<BeaconData> = emptyList()
)
