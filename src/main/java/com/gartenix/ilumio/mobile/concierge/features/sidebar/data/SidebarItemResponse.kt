/*
 * Gson model for one sidebar entry: its id, its action, a multilingual name, an optional link type
 * and id, an optional icon URL and visibility rules.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.data

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemActionJsonAdapter
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class SidebarItemResponse {

    /**
     * Stays -1 when the JSON has no id.
     */
    @SerializedName("id")
    var id: Int = -1

    /**
     * Parsed by ItemActionJsonAdapter instead of Gson's default reflection.
     */
    @JsonAdapter(ItemActionJsonAdapter::class)
    @SerializedName("action")
    lateinit var action: ItemAction

    /**
     * Lateinit, so reading it throws if the JSON had no name.
     */
    @SerializedName("name")
    lateinit var name: MultiLang

    @SerializedName("link_type")
    var linkType: LinkType? = null

    @SerializedName("link_id")
    var linkId: Int? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("visibility")
    var visibilities: List<VisibilityFilter.VisibilityAwareType>? = null
}
