package com.gartenix.ilumio.mobile.concierge.base.repository

import com.gartenix.ilumio.mobile.concierge.base.extensions.takeFirstNonNullOrEmptyOrError
import com.gartenix.ilumio.mobile.concierge.base.extensions.takeFirstNonNullOrError
import com.gartenix.ilumio.mobile.concierge.repository.BaseRepository

import rx.Single
import rx.functions.Func1

abstract class BaseRepositoryAbstract : BaseRepository {

    /**
     * Function concats local database and internet data

     * @param databaseSingle  single that requests local database data
     * *
     * @param internetSingle    single that requests internet
     * *
     * @param onInternetDownload   function that is executed with internet response data
     * *
     * @return Single with the first non-null, non-empty data.
     */
    @Deprecated(message = "Do not use anymore")
    protected fun <TModel> getItem(databaseSingle: Single<TModel>, internetSingle: Single<TModel>,
                                   onInternetDownload: Func1<TModel, Boolean>? = null): Single<TModel> {
        // Database errors become null so concat moves on. The internet single is subscribed only
        // when the database item is null or an empty list. If neither gives a usable item, the
        // result errors.
        return Single.concat(
                databaseSingle.onErrorReturn { null },
                internetSingle.doOnSuccess({ onInternetDownload?.call(it) })
        ).takeFirstNonNullOrEmptyOrError()
    }

    @Deprecated(message = "Do not use anymore")
    protected fun <TModel> getItemFromInternetFirst(
            databaseSingle: Single<TModel>, internetSingle: Single<TModel>,
            onInternetDownload: Func1<TModel, Boolean>): Single<TModel> {
        // Internet errors are not caught, so a network failure fails the result without consulting
        // the database. The database is read only when the internet returns null.
        return Single.concat(
                getItemFromInternet(internetSingle, onInternetDownload),
                databaseSingle.onErrorReturn { null }
        ).takeFirstNonNullOrError()
    }

    @Deprecated(message = "Do not use anymore")
    protected fun <TModel> getItemFromInternet(
            internetSingle: Single<TModel>,
            onInternetDownload: Func1<TModel, Boolean>? = null): Single<TModel> {
        // The Boolean returned by onInternetDownload is ignored.
        return internetSingle.doOnSuccess({ onInternetDownload?.call(it) })
    }
}
