/*
 * Runs the loyalty main screen. On attach it listens for logout events and sends them to the view.
 * loadNavigationItems fetches sidebar and bottom-menu items together and hands each list to the
 * view as soon as it arrives, while loading state and errors are reported once for the pair.
 * Clicks on sidebar or bottom-menu items become effects shown through the view's action listener,
 * and each click sends an analytics category built from the action name.
 */
package com.gartenix.atp.mobile.loyalty.features.main

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository.LoyaltySidebarRepository
import com.gartenix.atp.mobile.loyalty.features.bottommenu.MenuItemMapper
import com.gartenix.atp.mobile.loyalty.features.sidebar.SideBarActionMapper
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import rx.Single
import rx.Subscription

class AtlantisLoyaltyPresenterImpl @Inject constructor(
        private val sidebarRepository: LoyaltySidebarRepository,
        private val bottomMenuRepository: LoyaltyBottomMenuRepository,
        private val schedulers: RxJavaSchedulers,
        private val imagePreloader: ImagePreloader,
        private val actionEffect: ActionEffectHelperMethods,
        private val loyaltyLoginManager: LoyaltyLoginManager,
        private val analyticsService: AnalyticsServiceAdapter)
    : MvpPresenter<AtlantisLoyaltyContract.View>(), AtlantisLoyaltyContract.Presenter {

    // Kept apart from the composite subscription: loadNavigationItems runs in the activity's
    // onCreate, before attach replaces the composite, so it is released in detach instead.
    private var navigationSubscription: Subscription? = null

    override fun attach(view: AtlantisLoyaltyContract.View) {
        super.attach(view)

        // Each logout emission calls logout on the view passed in here, not on the nullable view
        // property.
        val subscription = loyaltyLoginManager.hasBeenLoggedOut
                .applySchedulers(schedulers)
                .subscribe { view.logout() }
        addToCompositeSubscription(subscription)
    }

    /**
     * Method called when sidebar wants to show himself.
     */
    override fun openSidebar() {
        view?.displaySidebar()
    }

    override fun loadNavigationItems() {
        // Cancels an earlier load, so repeated calls leave only one request feeding the view.
        navigationSubscription?.unsubscribe()
        // zip waits for both lists and throws away the combined value, because each source already
        // delivered its list in doOnSuccess. If one source fails, handleError runs once, though
        // the other list may already have been set.
        navigationSubscription = Single.zip(loadSideBarItems(), loadBottomBarItems()) { _, _ -> true}
                .handleViewLoading(view)
                .applySchedulers(schedulers)
                .subscribe(
                        {},
                        { view?.handleError(it) }
                )
    }

    override fun detach() {
        // Cancels a load still in flight, so it stops delivering lists and errors once the view is
        // detached.
        navigationSubscription?.unsubscribe()
        navigationSubscription = null
        super.detach()
    }

    private fun loadBottomBarItems(): Single<List<BottomNavigationMenuItem>> = bottomMenuRepository.getItems()
            .applySchedulers(schedulers)
            .map { it.mapIndexed { i, item -> MenuItemMapper.map(item, i) } }
            .doOnSuccess { bottomItems -> view?.setBottomMenuItems(bottomItems) }


    private fun loadSideBarItems(): Single<List<SideBarItemWrapper>> {
        return sidebarRepository.getItems()
                .map { sideBarItems ->
                    sideBarItems.map { item ->
                        SideBarActionMapper.mapToAction(imagePreloader, item)
                    }
                }
                .map { sideBarItems ->
                    sideBarItems.map { item -> SideBarItemWrapper(item) }
                }
                .applySchedulers(schedulers)
                .doOnSuccess { sideBarItems -> view?.setSidebarMenuItems(sideBarItems) }
    }

    /**
     * Method called when item from sidebar was selected.
     */
    override fun onSideBarItemClicked(action: SideBarItem) {
        // When no view is attached, no effect is shown, but the analytics event below is still
        // sent.
        view?.apply {
            hideSideBar()
            actionEffect.getEffect(
                    InAppLink(action.action, LinkType.Unknown, 0, action.extras ?: LinkExtras()),
                    getActionListener()).show()
        }

        // An action named rewards gives LOYALTY_SIDEBAR_REWARDS.
        val category = "LOYALTY_SIDEBAR_${action.action.name.toUpperCase()}"
        analyticsService.sidebarItemSelected(category)
    }

    /**
     * Method called when item from bottom navigation panel was selected.
     */
    override fun onBottomMenuItemClick(it: BottomNavigationMenuItem) = true.apply {
        // Always returns true, and view!! throws if a click arrives while no view is attached.
        actionEffect.getEffect(it.link, view!!.getActionListener()).show()

        // A null link action puts the text null into the category, giving LOYALTY_TABBAR_null.
        val category = "LOYALTY_TABBAR_${it.link.action?.name?.toUpperCase()}"
        analyticsService.menuItemSelected(category)
    }
}
