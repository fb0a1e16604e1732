/*
 * Describes one dashboard entry as Gson fills it from JSON: identity, link target, localized
 * texts, layout hints and visibility rules. Nested entries come under children, so a whole tree
 * arrives as one object graph.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.converter.MenuDisplayTypeConverter
import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class DashboardItemData : BaseData() {
    @SerializedName("id") var id: Int = 0
    @SerializedName("link_id") var linkId: Int = 0
    @SerializedName("link_type") var linkType: LinkType? = null
    @SerializedName("name") var name: MultiLang? = null
    @SerializedName("description") var description: MultiLang? = null
    @SerializedName("ordering") var ordering: Int = 0
    @SerializedName("visibility") var visibility: List<VisibilityFilter.VisibilityAwareType>? = null
    @SerializedName("image_url") var imageUrl: String? = null
    @SerializedName("label_rgba") var nameColor: RgbaData? = null
    /**
     * Height and margin stay raw strings; nothing in this class parses them.
     */
    @SerializedName("item_height") var itemHeight: String? = null
    @SerializedName("item_margin") var itemMargin: String? = null
    @SerializedName("extras") var extras: LinkExtras? = null
    /**
     * Missing flags keep their false initializers.
     */
    @SerializedName("reservation") var isReservation: Boolean = false
    @SerializedName("service") var isService: Boolean = false
    /**
     * Each child is another DashboardItemData, so nesting has no fixed depth.
     */
    @SerializedName("children") var children: List<DashboardItemData>? = null
    @SerializedName("action") var action: DashboardAction? = null

    /**
     * MenuDisplayTypeConverter, not Gson's default mapping, turns the display_type value into a
     * MenuDisplayType.
     */
    @JsonAdapter(MenuDisplayTypeConverter::class)
    @SerializedName("display_type")
    var displayType: MenuDisplayType? = null
}
