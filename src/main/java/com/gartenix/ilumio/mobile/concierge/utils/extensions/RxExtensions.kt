/*
 * Gives Observable, Single and Completable the same threading: the work is subscribed on the io
 * scheduler and results are observed on mainThread, both taken from the passed RxJavaSchedulers.
 */
package com.gartenix.ilumio.mobile.concierge.utils.extensions

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers

import rx.Completable
import rx.Observable
import rx.Single

/**
 * Subscribes on the IO scheduler and delivers on the main thread.
 */
fun <T> Observable<T>.applySchedulers(schedulers: RxJavaSchedulers): Observable<T> =
    subscribeOn(schedulers.io).observeOn(schedulers.mainThread)

/**
 * Same pairing for a Single, which emits one value or an error.
 */
fun <T> Single<T>.applySchedulers(schedulers: RxJavaSchedulers): Single<T> =
    subscribeOn(schedulers.io).observeOn(schedulers.mainThread)

fun Completable.applySchedulers(schedulers: RxJavaSchedulers): Completable =
    subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
