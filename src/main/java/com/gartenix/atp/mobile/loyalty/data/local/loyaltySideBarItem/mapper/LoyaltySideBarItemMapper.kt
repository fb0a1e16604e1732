/*
 * Turns a sidebar network response into the local LoyaltySideBarItem model.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.mapper

import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.response.LoyaltySideBarItemResponse
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction

object LoyaltySideBarItemMapper {

    /**
     * A null id becomes -1, a null action becomes ItemAction.EMPTY, and a null or blank webPageUrl
     * becomes null; linkType and linkId keep their null defaults.
     */
    fun mapToEntity(item: LoyaltySideBarItemResponse) = LoyaltySideBarItem(
        item.id ?: -1,
        item.name,
        action = item.action ?: ItemAction.EMPTY,
        iconUrl = item.iconUrl,
        webPageUrl = if (item.webPageUrl.isNullOrBlank()) null else item.webPageUrl
    )
}
