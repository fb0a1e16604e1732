package com.gartenix.ilumio.mobile.concierge.config.sidebar

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import rx.Single

abstract class SidebarItemsProvider(
    private val sideBarItemWrapperFactory: SideBarItemWrapperFactory,
    private var sideBarItemVisibilityFilter: SideBarItemVisibilityFilter,
    private val schedulers: RxJavaSchedulers) : ISideBarItemsProvider {
    /**
     * Holds the wrapped list before filtering. Null means the items must be loaded.
     */
    private var itemsListCache: MutableList<SideBarItemWrapper>? = null

    protected abstract fun getItems(): Single<List<SideBarItem>>

    override fun getSidebarItems(forceUpdate: Boolean): Single<List<SideBarItemWrapper>> {
        if (forceUpdate) itemsListCache = null
        // Cached wrappers are only re-filtered; otherwise items are loaded and wrapped anew
        val cachedItems = itemsListCache
        if (cachedItems != null) {
            // This path skips getItems but keeps the scheduler setup, so the result is delivered
            // on the main thread like a fresh load.
            return Single.fromCallable {
                sideBarItemVisibilityFilter.invoke(cachedItems)
            }.applySchedulers(schedulers)
        }
        return getItems()
                .applySchedulers(schedulers)
                .map<MutableList<SideBarItemWrapper>> { items ->
                    items.map { item ->
                        sideBarItemWrapperFactory.invoke(item)
                    }
                            .filterNotNull()
                            .toMutableList()
                }
                .doOnSuccess {
                    // Cached before filtering, so later calls filter the full list again.
                    itemsListCache = it
                }
                .map {
                    sideBarItemVisibilityFilter.invoke(it)
                }
    }
}
