package com.gartenix.ilumio.mobile.concierge.features.bottommenu.data

import android.graphics.drawable.StateListDrawable
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuIcon
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType

/**
 * One entry of the bottom menu as the app keeps it (stored or built from the server's tab bar).
 */
interface BottomMenuItem {
    var id: Int?
    var text: MultiLang?
    var action: ItemAction?
    var linkType: LinkType?
    var linkId: Int?
    var extras: LinkExtras?
    var clickedIcon: BottomMenuIcon?
    var unclickedIcon: BottomMenuIcon?
    var position: Int
    var iconStateListDrawable: StateListDrawable?
}
