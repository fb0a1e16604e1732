/*
 * Contract for loading the bottom menu items asynchronously and looking up an item's position by
 * its action synchronously.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction

import rx.Single

interface BottomMenuRepository {

    fun getItems(): Single<List<BottomMenuItem>>

    fun getItemPosition(profile: ItemAction): Int?

}
