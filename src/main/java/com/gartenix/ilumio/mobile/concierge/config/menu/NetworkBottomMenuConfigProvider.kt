/*
 * Supplies bottom-menu items loaded from the repository, mapping each network item and caching the
 * result in items; a load blocks the calling thread until the repository's single value arrives.
 */
package com.gartenix.ilumio.mobile.concierge.config.menu

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuNetworkItemMapper
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository
import com.gartenix.ilumio.mobile.concierge.logic.menu.NetworkBottomMenuItem
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers

class NetworkBottomMenuConfigProvider(private val repository : BottomMenuRepository, schedulers: RxJavaSchedulers)
    : BottomMenuConfigProvider(schedulers){

    var items : List<NetworkBottomMenuItem>? = null

    override fun getCurrentMenuItemActionList(): List<NetworkBottomMenuItem> {
        // An error yields an empty list, and an empty cache triggers another load on the next
        // call.
        if (items == null || items!!.isEmpty()) {
            items = repository.getItems().map { items -> items.map(BottomMenuNetworkItemMapper::map) }
                    .onErrorReturn { emptyList() }
                    .toBlocking().value()!!
        }
        return items as List<NetworkBottomMenuItem>
    }
}
