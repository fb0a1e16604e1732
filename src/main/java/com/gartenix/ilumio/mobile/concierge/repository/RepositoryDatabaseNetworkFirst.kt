/*
 * Loads entities from the network first and saves each result. On any network error it logs the
 * error and serves the database copy instead. A database result that is null or an empty List is
 * turned into an error, so the caller sees a failure rather than an empty value.
 */
package com.gartenix.ilumio.mobile.concierge.repository

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import rx.Single
import timber.log.Timber

abstract class RepositoryDatabaseNetworkFirst<TEntity, TNetworkModel>(
        private var database: BaseDatabase<TEntity>,
        private var schedulers: RxJavaSchedulers
) : BaseRepository {

    private fun getDatabaseSource(): Single<TEntity> {
        return database.getItems()
    }

    protected abstract fun getNetworkSource(): Single<TNetworkModel>

    protected abstract fun mapToEntity(response: TNetworkModel): TEntity

    open fun getItems(): Single<TEntity> {
        return getNetworkItems()
                .onErrorResumeNext({ e ->
                    Timber.e(e)
                    // After logging, the network error is dropped. Any error from this database
                    // fallback, including the empty-collection one, is what the caller receives.
                    getDatabaseItems()
                })
    }

    private fun getDatabaseItems(): Single<TEntity> {
        return getDatabaseSource().map {
            // For example, an empty List from the database raises EmptyCollectionException, while
            // a non-empty List or a non-List entity is passed through unchanged.
            if (it == null || (it is List<*> && it.isEmpty()))
                throw EmptyCollectionException()
            else
                it
        }
    }

    private fun getNetworkItems(): Single<TEntity> {
        return getNetworkSource()
                .map { mapToEntity(it) }
                .doOnSuccess { saveNetworkData(it) }
    }

    protected open fun saveNetworkData(response: TEntity) {
        database.save(response)
    }
}
