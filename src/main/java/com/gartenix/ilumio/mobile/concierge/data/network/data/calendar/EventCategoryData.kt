/*
 * Holds one event category as Gson reads it from JSON, mapping each snake_case key onto a mutable
 * property.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.calendar

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class EventCategoryData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    @SerializedName("color_rgba") var color: String? = null, // TODO: Probably use sth better for color
    @SerializedName("ordering") var ordering: Int = 0
)
