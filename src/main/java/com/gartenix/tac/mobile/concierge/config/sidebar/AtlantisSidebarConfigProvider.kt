package com.gartenix.tac.mobile.concierge.config.sidebar

import com.gartenix.ilumio.mobile.concierge.config.sidebar.SidebarConfigProvider
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.tac.mobile.concierge.R
import javax.inject.Inject

/**
 * The drawer entries of this app, in display order. Which of them show is decided per guest state
 * by the sidebar wrapper factory and visibility filter.
 */
class AtlantisSidebarConfigProvider @Inject constructor() : SidebarConfigProvider {

    override fun getSidebarActionList(): List<SideBarItem> = listOf(
        SideBarItem.PROFILE,
        SideBarItem(ItemAction.POINTS, R.string.sidebar_loyalty, R.drawable.sidebar_profile),
        SideBarItem.DOOR_KEY,
        SideBarItem.QR_CODE,
        SideBarItem.BILL,
        SideBarItem.NOTIFICATIONS,
        SideBarItem.CONTACT_US,
        SideBarItem.PRIVACY_POLICY,
        SideBarItem.RECOMMEND_TO_FRIEND,
        SideBarItem.LOGIN,
        SideBarItem.LOGOUT
    )
}
