/*
 * Copies a BottomMenuItem into a new NetworkBottomMenuItem field by field, including the prepared
 * icon drawable; the id is not copied.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.logic.menu.NetworkBottomMenuItem

object BottomMenuNetworkItemMapper {

    fun map(it: BottomMenuItem) =
            NetworkBottomMenuItem().also { item ->
                item.unclickedIcon = it.unclickedIcon
                item.clickedIcon = it.clickedIcon
                // The target type uses different names: position goes to positionValue and action
                // to itemAction.
                item.positionValue = it.position
                item.text = it.text
                item.iconStateListDrawable = it.iconStateListDrawable
                item.itemAction = it.action
                item.linkId = it.linkId
                item.linkType = it.linkType
                item.extras = it.extras
            }

}
