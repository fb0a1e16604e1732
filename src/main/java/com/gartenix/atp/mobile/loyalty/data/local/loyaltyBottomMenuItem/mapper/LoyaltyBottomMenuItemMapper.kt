/*
 * Converts an API bottom menu item into a LoyaltyBottomMenuItem typed as the data-layer
 * BottomMenuItem.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.mapper

import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.model.LoyaltyBottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuItem

object LoyaltyBottomMenuItemMapper {
    fun map(it: BottomMenuItem, index: Int): com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem {
        return LoyaltyBottomMenuItem().apply {
            id = it.id
            text = it.text
            action = it.action
            linkType = it.linkType
            linkId = it.linkId
            // A null configuration leaves both icons null; extras and the drawable stay unset.
            clickedIcon = it.configuration?.clickedIcon
            unclickedIcon = it.configuration?.unclickedIcon
            // An item at list index 2 gets position 2.
            position = index
        }
    }
}
