/*
 * Gson model of one dashboard entry, with each property bound to its JSON key by SerializedName.
 * Entries form a tree through children, and display_type is read with MenuDisplayTypeConverter
 * rather than Gson's default handling.
 */
package com.gartenix.atp.mobile.loyalty.data.network.dashboard.response

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.converter.MenuDisplayTypeConverter
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard.RgbaData
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * so a missing key keeps its default. For example, a payload without link_id yields linkId 0, and
 * one without children yields null rather than an empty list. Callers must handle null for every
 * nullable field. The height and margin values stay raw strings and are not parsed here.
 */
data class LoyaltyDashboardItem(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: MultiLang? = null,
        @SerializedName("label_rgba") val nameColor: RgbaData? = null,
        @SerializedName("description") val description: MultiLang? = null,
        @SerializedName("ordering") val ordering: Int = 0,
        @SerializedName("action") val action: DashboardAction? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("service") val service: Boolean = false,
        @SerializedName("reservation") val reservation: Boolean = false,
        @SerializedName("link_type") val linkType: LinkType? = null,
        @SerializedName("link_id") val linkId: Int = 0,
        @SerializedName("extras") val extras: LinkExtras? = null,
        @SerializedName("children") val children: List<LoyaltyDashboardItem>? = null,
        @SerializedName("visibility") val visibility: List<VisibilityFilter.VisibilityAwareType>? = null,
        @SerializedName("display_type")
        @JsonAdapter(MenuDisplayTypeConverter::class)
        val displayType: MenuDisplayType? = null,
        @SerializedName("item_height") val itemHeight: String? = null,
        @SerializedName("item_margin") val itemMargin: String? = null
)
