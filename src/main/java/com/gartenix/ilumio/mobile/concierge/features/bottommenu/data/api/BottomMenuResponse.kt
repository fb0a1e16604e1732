/*
 * Gson-mapped server menu body: an id, a name typed Any so any JSON shape is accepted, and the
 * list of entries.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BottomMenuResponse(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("name")
        var name: Any? = null,

        @SerializedName("items")
        var items: List<BottomMenuItem>? = null
) : Serializable
