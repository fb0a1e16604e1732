/*
 * Splits the main screen into a View and a Presenter typed to that View through MvpContract. The
 * View shows bottom menu items, side bar actions, badge values and instant adverts. The Presenter
 * loads that data and pushes it to the View. setMenuItemBadgeValue takes the badge as text
 * together with the position of the bottom menu item it belongs to.
 */
package com.gartenix.ilumio.mobile.concierge.activity.main

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.InstantAdvertMessageModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import org.joda.time.DateTime

interface MainActivityContract {

    interface View : MvpContract.View {
        fun setBottomMenuItems(items: List<BottomNavigationMenuItem>)
        fun setSideBarActions(items: List<SideBarItemWrapper>)
        fun initFirstFragment()
        fun setMenuItemBadgeValue(value: String, position: Int)
        fun displayInstantAdvert(advert: InstantAdvertMessageModel, readDate: DateTime)
        fun showDefaultDashboard()
        fun startBeaconLocationServiceWithCheck()
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun loadNavigationItems()
        fun updateSideBarActions()
        fun updateMessageBadge()
        fun checkForInstantAdverts()
        fun setInstantAdvertDisplayed(advert: InstantAdvertMessageModel, dateTime: DateTime)
        fun logout()
        fun onResume()
        fun unsetAdvertisingCampaignUpdatesCallbacks()
    }
}
