/*
 * Stores bottom menu items through MainBottomMenuItemDao and keeps the last saved or loaded list
 * in memory; getItemPosition reads only that cache, so it answers null until save or a non-empty
 * load has run.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.database

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.MainBottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.MainBottomMenuItemDao
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils

import rx.Single

class BottomMenuDatabaseImpl(private val dao: MainBottomMenuItemDao) : BottomMenuDatabase {

    /**
     * Save and a successful load fill this, so lookups return null until one has run.
     */
    private var cache: List<BottomMenuItem>? = null

    @Suppress("UNCHECKED_CAST")
    override fun save(items: List<BottomMenuItem>) {
        // Clearing first makes the table hold exactly the new list.
        dao.deleteAll()
        cache = items
        dao.save(items as List<MainBottomMenuItem>)
    }

    override fun getItems(): Single<List<BottomMenuItem>> = Single.create {
        val items = dao.findAll()
        if (items.isNotEmpty()) {
            cache = items
            it.onSuccess(items)
        } else {
            // An empty table is an error, and the cache keeps its earlier list.
            it.onError(Exception("Empty bottom menu definition"))
        }
    }

    override fun getItemPosition(action: ItemAction): Int? {
        val items = cache ?: return null
        // Returns the position of the first item whose action equals the argument; no match gives
        // null.
        return CollectionUtils.firstOrNull(items) { it.action == action }?.position
    }
}
