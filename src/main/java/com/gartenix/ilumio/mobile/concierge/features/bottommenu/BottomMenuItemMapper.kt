/*
 * Converts an API bottom menu item into a MainBottomMenuItem by copying its fields, taking the
 * icons out of its configuration and storing the caller's index as the position.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.MainBottomMenuItem

object BottomMenuItemMapper {

    fun map(it: com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuItem, index: Int): BottomMenuItem =
        MainBottomMenuItem().also { item ->
            item.id = it.id
            item.text = it.text
            item.action = it.action
            item.extras = it.extras
            item.linkType = it.linkType
            item.linkId = it.linkId
            // A null configuration leaves both icons null instead of failing.
            item.clickedIcon = it.configuration?.clickedIcon
            item.unclickedIcon = it.configuration?.unclickedIcon
            // The position comes from the caller, not the API item; index 2 gives position 2.
            item.position = index
        }

}
