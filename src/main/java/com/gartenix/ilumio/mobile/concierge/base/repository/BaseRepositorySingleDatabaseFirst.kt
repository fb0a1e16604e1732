/*
 * Base for repositories that read a model from a local BaseDatabase and from a network Single that
 * a subclass supplies. Every successful network result is written back through saveNetworkData,
 * which subclasses may override.
 */
package com.gartenix.ilumio.mobile.concierge.base.repository

import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

import rx.Single

import timber.log.Timber

abstract class BaseRepositorySingleDatabaseFirst<TModel>(private var database: BaseDatabase<TModel>) :
    BaseRepositoryAbstract() {

    protected fun getDatabaseSource(): Single<TModel> = database.getItems()

    protected abstract fun getNetworkSource(): Single<TModel>
    // Database result wins when it is non-null and non-empty, otherwise the network result is used
    open fun getItems(): Single<TModel> {
        // toList waits for both sources, so the network call and its save always run even when the
        // database result is used. Errors are logged and become null; if neither result qualifies,
        // first throws NoSuchElementException.
        return Single.concat(
            getDatabaseSource().onErrorReturn {
                Timber.e(it)
                null
            },
            getNetworkSource().doOnSuccess { saveNetworkData(it) }.onErrorReturn {
                Timber.e(it)
                null

            }
        )
            .toList()
            .map { r -> r.first { if (it is List<*>) !it.isEmpty() else it != null } }
            .toSingle()
    }

    protected open fun saveNetworkData(response: TModel) {
        database.save(response)
    }
}
