package com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * A category (tag) that map markers can carry.
 */
data class WayfinderCategoryData @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("target_type") var targetType: TagTargetType? = null
)
