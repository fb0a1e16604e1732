/*
 * Holds one info page action as Gson maps it from JSON keys: a display name, content type and
 * value, ordering, arguments and a promotion flag.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.infopages

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses, and
 * absent keys stay null, order 0 and isPromoted false.
 */
data class InfoPageActionData(
    @SerializedName("name")
    var name: MultiLang? = null,
    @SerializedName("content_value")
    var contentValue: String? = null,
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("ordering")
    var order: Int = 0,
    @SerializedName("args")
    var args: LinkExtras? = null,
    @SerializedName("is_promoted")
    var isPromoted: Boolean = false
) : BaseData()
