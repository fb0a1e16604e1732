/*
 * Holds extras nested inside each SearchResult, with Gson mapping snake_case JSON keys like
 * layer_id onto camelCase properties.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.search

import com.google.gson.annotations.SerializedName

/**
 * layers_ids carries a JSON array of ints, unlike the single layer_id.
 */
data class SearchExtras (
    @SerializedName("layer_id")
    var layerId: Int,
    @SerializedName("marker_id")
    var markerId: Int,
    @SerializedName("area_id")
    var areaId: Int,
    @SerializedName("layers_ids")
    var layerIds: Collection<Int>,
    @SerializedName("service_type")
    var serviceType: String,
    @SerializedName("short_description")
    var shortDescription: String,
    @SerializedName("subtitle")
    var subtitle: String
)
