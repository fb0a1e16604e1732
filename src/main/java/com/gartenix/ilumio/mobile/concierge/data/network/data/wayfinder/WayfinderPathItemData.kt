package com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder

import com.google.gson.annotations.SerializedName

/**
 * One point of a computed route; nodeType and layerToGo are set by the app when it splits the route per layer.
 */
data class WayfinderPathItemData @JvmOverloads constructor(
    @SerializedName("layer_id") var layerId: Int = 0,
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lng") var lng: Double = 0.0,
    @SerializedName("level") var level: Int = 0,
    @SerializedName("x") var x: Double = 0.0,
    @SerializedName("y") var y: Double = 0.0,
    @Transient var layerToGo: Int = 0,
    @Transient var nodeType: NodeType = NodeType.NODE
) {
    enum class NodeType {
        NODE, START, FINISH, LAYER_CHANGER, LEVEL_CHANGER
    }
}
