/*
 * Defines the MVP contract for the loyalty main screen. The presenter receives user actions and
 * answers through View callbacks that fill the menus, control the sidebar and log out.
 */
package com.gartenix.atp.mobile.loyalty.features.main

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface AtlantisLoyaltyContract {

    /**
     * The View also inherits AtlantisLoyaltyActionsView, so the activity must implement those
     * actions as well.
     */
    interface View : MvpContract.View, AtlantisLoyaltyActionsView {
        fun getActionListener(): AtlantisLoyaltyActionEffectListener
        fun displaySidebar()
        fun hideSideBar()
        fun setSidebarMenuItems(items: List<SideBarItemWrapper>)
        fun logout()
        fun setBottomMenuItems(items: List<BottomNavigationMenuItem>)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun openSidebar()
        fun onSideBarItemClicked(action: SideBarItem)
        fun loadNavigationItems()
        /**
         * The Boolean result is passed straight back to the bottom navigation view as its click
         * result.
         */
        fun onBottomMenuItemClick(it: BottomNavigationMenuItem): Boolean
    }
}
