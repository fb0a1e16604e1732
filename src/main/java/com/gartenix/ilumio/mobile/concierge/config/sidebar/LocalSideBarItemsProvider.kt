/*
 * Supplies sidebar items from the local sidebar config. Wrapping, filtering and scheduling are
 * left to the SidebarItemsProvider base class, which receives the other constructor arguments.
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import rx.Single
import javax.inject.Inject

class LocalSideBarItemsProvider @Inject constructor(
    private val sidebarConfigProvider: SidebarConfigProvider,
    sideBarItemWrapperFactory: SideBarItemWrapperFactory,
    sideBarItemVisibilityFilter: SideBarItemVisibilityFilter,
    schedulers: RxJavaSchedulers
) : SidebarItemsProvider(sideBarItemWrapperFactory, sideBarItemVisibilityFilter, schedulers) {

    /**
     * fromCallable defers reading the config until the Single is subscribed, not when getItems is
     * called.
     */
    override fun getItems(): Single<List<SideBarItem>> = Single.fromCallable {
        sidebarConfigProvider.getSidebarActionList()
    }
}
