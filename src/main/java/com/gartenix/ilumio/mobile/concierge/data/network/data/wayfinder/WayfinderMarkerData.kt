package com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.google.gson.annotations.SerializedName

/**
 * A marker on a map layer, with its position, tags, beacons and link.
 */
data class WayfinderMarkerData @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("layer_id") var layerId: Int = 0,
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lng") var lng: Double = 0.0,
    @SerializedName("level") var level: Int = 0,
    @SerializedName("x") var x: Double = 0.0,
    @SerializedName("y") var y: Double = 0.0,
    @SerializedName("tags_ids") var tagsIds: List<Int>? = null,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("beacons") var beacons: List<BeaconData>? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("link_type") var linkType: LinkType? = null,
    @SerializedName("link_id") var linkId: String? = null
)
