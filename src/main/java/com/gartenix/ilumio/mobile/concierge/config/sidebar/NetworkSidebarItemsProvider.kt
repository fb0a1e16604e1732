/*
 * Builds sidebar items from the entities that SidebarRepository returns, preloading each entity's
 * icon into a Drawable as it goes. Each entity maps to exactly one SideBarItem with an empty
 * LinkExtras. Wrapping, visibility filtering and scheduling are handed to the SidebarItemsProvider
 * base class.
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar

import android.graphics.drawable.Drawable
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarItemEntity
import com.gartenix.ilumio.mobile.concierge.features.sidebar.repository.SidebarRepository
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils
import rx.Single
import javax.inject.Inject

class NetworkSidebarItemsProvider @Inject constructor(
    private val sidebarRepository: SidebarRepository,
    private val imagePreloader: ImagePreloader,
    sideBarItemWrapperFactory: SideBarItemWrapperFactory,
    sideBarItemVisibilityFilter: SideBarItemVisibilityFilter,
    schedulers: RxJavaSchedulers
) : SidebarItemsProvider(sideBarItemWrapperFactory, sideBarItemVisibilityFilter, schedulers) {

    override fun getItems(): Single<List<SideBarItem>> {
        return sidebarRepository.getItems()
            .map { items ->
                items.map { item ->
                    // The icon is preloaded before the action is checked
                    val drawable = preloadIcon(item)
                    // The !! on action throws for any entity whose action is null. That fails the
                    // whole Single rather than skipping that one item.
                    SideBarItem(item.action!!, LinkExtras(), item.name, drawable, item.linkType, item.linkId, item.visibility)
                }
            }
    }

    /**
     * Gives null without calling the preloader when StringUtils.isNotEmpty rejects the icon. It
     * runs synchronously inside map, on whatever thread the repository emits.
     */
    private fun preloadIcon(sideBar: SideBarItemEntity): Drawable? =
        if (StringUtils.isNotEmpty(sideBar.icon)) {
            imagePreloader.preload(sideBar.icon)
        } else null

}
