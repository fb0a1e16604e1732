package com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder

import com.google.gson.annotations.SerializedName

/**
 * One zoom level of a map layer's tiles: tiles are at baseUrl/tile_COLUMN_ROW.TYPE.
 */
data class WayfinderZoomLevelData @JvmOverloads constructor(
    @SerializedName("zoom") var zoom: Int = 0,
    @SerializedName("scale") var scale: Float = 0f,
    @SerializedName("columns") var columns: Int = 0,
    @SerializedName("rows") var rows: Int = 0,
    @SerializedName("base_url") var baseUrl: String? = null
)
