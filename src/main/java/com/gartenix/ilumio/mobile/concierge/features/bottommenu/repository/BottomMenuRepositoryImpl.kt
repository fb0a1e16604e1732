/*
 * Shared bottom menu repository: a subclass supplies the raw server list and a per-item mapper,
 * which feed the base repository's network source. getItems turns any base failure into an empty
 * list, sorts by position, and attaches a prepared icon drawable to every item before emitting.
 * Position lookups go straight to the database.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositorySingleDatabaseFirstUpdateInBackground
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers

import timber.log.Timber

import rx.Observable
import rx.Single

abstract class BottomMenuRepositoryImpl(
        private val database: BottomMenuDatabase,
        private val imageProvider: BottomMenuImageProvider,
        schedulers: RxJavaSchedulers
) : BaseRepositorySingleDatabaseFirstUpdateInBackground<List<BottomMenuItem>>(database, schedulers), BottomMenuRepository {

    /**
     * Each raw item is mapped with its list index, the first item getting 0; a null list passes
     * through as null.
     */
    override fun getNetworkSource(): Single<List<BottomMenuItem>> =
            getSource()
                    .map { it?.mapIndexed { index, item -> map(item, index) } }

    protected abstract fun getSource(): Single<List<com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuItem>>

    protected abstract fun map(item: com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuItem, index: Int): BottomMenuItem

    override fun getItems(): Single<List<BottomMenuItem>> =
            super.getItems()
                    .onErrorReturn {
                        // Logging and returning an empty list means callers see an empty menu
                        // instead of an error.
                        Timber.e(it)
                        emptyList()
                    }
                    .map { it.sortedBy { item -> item.position } }
                    .flatMap { preloadIcons(it) }

    private fun preloadIcons(items: List<BottomMenuItem>): Single<List<BottomMenuItem>> = Observable
            .from(items)
            .map {
                // Mutates each item in place; order is kept, and an empty list emits an empty
                // list.
                it.iconStateListDrawable = imageProvider.prepare(it)
                it
            }
            .toList()
            .toSingle()

    override fun getItemPosition(action: ItemAction): Int? = database.getItemPosition(action)

}
