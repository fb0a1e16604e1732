package com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.MapDimensions
import com.google.gson.annotations.SerializedName

/**
 * One map layer (floor) of a wayfinder area: its tiles, markers and route nodes.
 */
data class WayfinderLayerData @JvmOverloads constructor(
    @SerializedName("layer_id") var layerId: Int = 0,
    @SerializedName("level") var level: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("width") var width: Int = 0,
    @SerializedName("height") var height: Int = 0,
    @SerializedName("image_type") var imageType: String? = null,
    @SerializedName("relative_map_dimensions") var relativeMapDimensions: MapDimensions? = null,
    @SerializedName("zoom_levels") var zoomLevels: List<WayfinderZoomLevelData>? = null,
    @SerializedName("markers") var markers: List<WayfinderMarkerData>? = null,
    @SerializedName("nodes") var nodes: List<WayfinderNodeData>? = null
)
