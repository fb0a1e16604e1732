/*
 * Gson model for the sidebar payload, holding its list of entries.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.data

import com.google.gson.annotations.SerializedName

class SidebarResponse {

    @SerializedName("sidebar_items")
    lateinit var items: List<SidebarItemResponse>
}
