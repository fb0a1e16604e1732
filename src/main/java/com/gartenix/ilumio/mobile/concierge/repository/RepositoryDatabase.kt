/*
 * Serves cached entities before network ones, for subclasses that supply the network source and
 * its mapping to the entity type. A read that succeeds starts a fire-and-forget refresh whose
 * result is saved. A null or failed read falls back to the same network load, whose result goes to
 * the caller. Only network results are written to the database.
 */
package com.gartenix.ilumio.mobile.concierge.repository

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import rx.Single
import timber.log.Timber

abstract class RepositoryDatabase<TEntity, TNetworkModel>(
        private var database: BaseDatabase<TEntity>,
        private var schedulers: RxJavaSchedulers
) : BaseRepository {

    private fun getDatabaseSource(): Single<TEntity> {
        return database.getItems()
    }

    protected abstract fun getNetworkSource(): Single<TNetworkModel>

    protected abstract fun mapToEntity(response: TNetworkModel): TEntity

    // Serves stored data and refreshes it from the network in the background;
    // falls back to the network when nothing is stored.
    open fun getItems(): Single<TEntity> {
        return getDatabaseItems().map({
            // Only null counts as missing here. An empty list passes as a hit, unlike in the
            // network-first variant.
            if (it == null)
                throw Exception("Empty collection")
            else
                it
        })
                .doOnSuccess {
                    // Both callbacks are empty, so a failed refresh is seen only in the debug log
                    // and the caller keeps the cached value.
                    getNetworkItems()
                            .applySchedulers(schedulers)
                            .subscribe({ }, { })
                }
                .onErrorResumeNext {
                    getNetworkItems()
                }
    }

    private fun getDatabaseItems(): Single<TEntity> {
        return getDatabaseSource()
    }

    private fun getNetworkItems(): Single<TEntity> {
        return getNetworkSource()
                .map { mapToEntity(it) }
            .doOnSuccess { response -> saveNetworkData(response) }
                .doOnError {
                    Timber.d("Could not fetch data from network: " + it.message)
                }
    }

    /**
     * Runs inside doOnSuccess, so the entity is saved before any subscriber receives it.
     */
    protected open fun saveNetworkData(response: TEntity) {
        database.save(response)
    }
}
