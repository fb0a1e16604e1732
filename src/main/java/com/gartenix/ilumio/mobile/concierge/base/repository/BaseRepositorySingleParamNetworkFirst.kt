/*
 * Loads one item per parameter from the network and stores each success in the database. It reads
 * the database copy, through the subclass, only when the network Single fails.
 */
package com.gartenix.ilumio.mobile.concierge.base.repository

import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase
import rx.Single

/**
 * Repository base class which loads data from network first.
 * If will fail it will load data from database.
 */
abstract class BaseRepositorySingleParamNetworkFirst<TModel, TParam>(private var database: BaseDatabase<List<TModel>>) {
    protected abstract fun getNetworkItem(param: TParam): Single<TModel>

    protected abstract fun getDatabaseItem(param: TParam, database: BaseDatabase<List<TModel>>): Single<TModel>

    /**
     * A failure while saving also ends in the database fallback, because an exception thrown
     * inside doOnSuccess reaches onErrorResumeNext as an error.
     */
    open fun getItem(param: TParam): Single<TModel> {
        return getNetworkItemAndSave(param)
                .onErrorResumeNext { getDatabaseItem(param, database) }
    }

    private fun getNetworkItemAndSave(param: TParam): Single<TModel> {
        return getNetworkItem(param).doOnSuccess {
            saveNetworkData(it)
        }
    }

    /**
     * The single item is wrapped in a list because the database holds List<TModel>. The returned
     * value is ignored by doOnSuccess.
     */
    protected open fun saveNetworkData(response: TModel): TModel {
        database.save(listOf(response))
        return response
    }
}
