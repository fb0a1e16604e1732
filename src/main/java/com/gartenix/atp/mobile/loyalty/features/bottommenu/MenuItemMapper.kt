/*
 * Turns a BottomMenuItem into a BottomNavigationMenuItem by copying its fields one by one into a
 * new NetworkBottomMenuItem. The caller's index is passed alongside it. Note that positionValue
 * comes from item.position and not from the index.
 */
package com.gartenix.atp.mobile.loyalty.features.bottommenu

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.logic.menu.NetworkBottomMenuItem

object MenuItemMapper {

    fun map(item: BottomMenuItem, index: Int): BottomNavigationMenuItem =
        BottomNavigationMenuItem(
            NetworkBottomMenuItem().also {
                it.clickedIcon = item.clickedIcon
                it.unclickedIcon = item.unclickedIcon
                it.positionValue = item.position
                it.text = item.text
                it.iconStateListDrawable = item.iconStateListDrawable
                it.itemAction = item.action
                it.linkType = item.linkType
                it.linkId = item.linkId
                it.extras = item.extras
            }, index
        )
}
