package com.gartenix.ilumio.mobile.concierge.logic.menu

import android.graphics.drawable.StateListDrawable

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuIcon
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType

/**
 * A bottom menu entry defined by the server's tab bar: its link, caption and both icon states.
 */
class NetworkBottomMenuItem : BottomNavigationMenuItemDefinition {
    var unclickedIcon: BottomMenuIcon? = null
    var clickedIcon: BottomMenuIcon? = null
    var positionValue: Int = 0
    var text: MultiLang? = null
    var iconStateListDrawable: StateListDrawable? = null
    var itemAction: ItemAction? = null
    var linkId: Int? = null
    var linkType: LinkType? = null
    var extras: LinkExtras? = null

    // A tab without extras gets InAppLink's default extras, so lookups such as InAppLink(ItemAction.MESSAGES) find it.
    override fun getInAppLink(): InAppLink = InAppLink(itemAction, linkType, linkId, extras ?: LinkExtras())
}
