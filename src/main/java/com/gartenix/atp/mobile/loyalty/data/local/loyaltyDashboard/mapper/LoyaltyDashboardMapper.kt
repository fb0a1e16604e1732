/*
 * Converts a dashboard network response into the local LoyaltyDashboardWithItems structure: a
 * LoyaltyDashboard header plus a tree of item entities. map builds the header and passes each
 * top-level item to mapItem, which recurses through children and tags every entity with the
 * response's id as its dashboard id.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.mapper

import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboard
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardWithItems
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.response.LoyaltyDashboardItem
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.response.LoyaltyDashboardResponse
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardItem as LoyaltyDashboardItemEntity

object LoyaltyDashboardMapper {

    /**
     * A null name becomes a MultiLang built from an empty string, and a null dashboardItems list
     * stays null rather than becoming empty.
     */
    fun map(response: LoyaltyDashboardResponse) = LoyaltyDashboardWithItems(
        LoyaltyDashboard(
            response.id,
            response.name ?: MultiLang("")
        ), response.dashboardItems?.map {
            LoyaltyDashboardItemEntity(
                it.id,
                response.id,
                0,
                it.name,
                it.nameColor?.toInt() ?: 0,
                it.description,
                it.ordering,
                it.action,
                it.imageUrl,
                it.linkType,
                it.linkId,
                it.extras,
                displayType = it.displayType
            )
            mapItem(it, response)
        }
    )

    /**
     * Recursion follows children to any depth; a null nameColor is stored as 0, and null children
     * give null items.
     */
    private fun mapItem(it: LoyaltyDashboardItem, response: LoyaltyDashboardResponse): LoyaltyDashboardItemEntity =
        LoyaltyDashboardItemEntity(
            it.id,
            response.id,
            0,
            it.name,
            it.nameColor?.toInt() ?: 0,
            it.description,
            it.ordering,
            it.action,
            it.imageUrl,
            it.linkType,
            it.linkId,
            it.extras,
            displayType = it.displayType,
            items = it.children?.map { v -> mapItem(v, response) }
        )

}
