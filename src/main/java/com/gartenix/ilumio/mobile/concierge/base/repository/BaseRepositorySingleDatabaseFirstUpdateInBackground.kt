package com.gartenix.ilumio.mobile.concierge.base.repository

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import rx.Single
import timber.log.Timber

/**
 * Repository which gets data from Database source first and then
 * gets network data in background with saving this response to database.
 * If reading the database fails, network data is returned instead.
 */
abstract class BaseRepositorySingleDatabaseFirstUpdateInBackground<TModel>(private var database: BaseDatabase<TModel>,
        private val rxSchedulers: RxJavaSchedulers) {
    /**
     * Subclasses supply the network call; its result is what gets saved to the database.
     */
    protected abstract fun getNetworkSource(): Single<TModel>

    private fun getDatabaseSource(): Single<TModel> {
        return database.getItems()
    }

    /**
     * The caller receives the database result. A successful read also starts a separate network
     * fetch whose result is only saved, not emitted here. If the read fails, the caller waits for
     * the network instead, and a network error then reaches the caller.
     */
    open fun getItems(): Single<TModel> {
        return getDatabaseItems()
                .doOnSuccess {
                    // Runs on its own subscription, so a network error here is only logged and
                    // never fails the caller.
                    getNetworkItems()
                        .applySchedulers(rxSchedulers)
                        .subscribe({}, { Timber.e(it) })
                }
            .onErrorResumeNext({ error ->
                getNetworkItems()
            })
    }

    private fun getDatabaseItems(): Single<TModel> {
        return getDatabaseSource()
    }

    private fun getNetworkItems(): Single<TModel> {
        return getNetworkSource().doOnSuccess {
            saveNetworkData(it)
        }
    }

    protected open fun saveNetworkData(response: TModel) {
        database.save(response)
    }
}
