package com.gartenix.ilumio.mobile.concierge.config.sidebar

import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem

/**
 * The build's fixed list of sidebar entries.
 */
interface SidebarConfigProvider {
    fun getSidebarActionList(): List<SideBarItem>
}
