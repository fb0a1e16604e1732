/*
 * Holds one dashboard entry's display, ordering, action and link data, and can nest child entries
 * of the same type to form a tree.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database

import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType

/**
 * Every property has a default, so an empty instance can be built and filled later through the
 * mutable vars; data-class equality compares all properties, including the nested items list
 * element by element.
 */
data class LoyaltyDashboardItem(
    var id: Int = 0,
    var dashboardId: Int = 0,
    var parentId: Int? = null,
    var name: MultiLang? = null,
    var nameColor: Int = 0,
    var description: MultiLang? = null,
    var ordering: Int = 0,
    var action: DashboardAction? = null,
    var imageUrl: String? = null,
    var linkType: LinkType? = null,
    var linkId: Int? = 0,
    var extras: LinkExtras? = null,
    var visibility: ItemVisibilityDefinition? = null,
    var displayType: MenuDisplayType? = null,
    var items: List<LoyaltyDashboardItem>? = null
)
