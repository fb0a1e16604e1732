/*
 * RxJava 1 helpers that turn an Observable into a Single by taking its first acceptable item.
 * Others show and hide a view's loader around a stream, or flat-map a Single through an Observable
 * and merge both values.
 */
package com.gartenix.ilumio.mobile.concierge.base.extensions

import com.gartenix.ilumio.mobile.concierge.mvp.AsynchronousLoaderView

import rx.Completable
import rx.Observable
import rx.Single

fun <T> Observable<T>.takeFirstNonNullOrError(): Single<T> {
    return this.first { it != null }.toSingle()
}

/**
 * A List passes only if it is non-empty and any other item only if it is non-null; when nothing
 * passes, first emits NoSuchElementException.
 */
fun <T> Observable<T>.takeFirstNonNullOrEmptyOrError(): Single<T> {
    return this.first { if (it is List<*>) !it.isEmpty() else it != null }.toSingle()
}

fun <T> Single<T>.handleViewLoading(view: AsynchronousLoaderView?): Single<T> {
    return this.doOnSubscribe { view?.showLoader() }
        .doAfterTerminate { view?.hideLoader() }
}

/**
 * On completion hideLoader runs twice, first from doOnCompleted and then from doAfterTerminate, so
 * the view must accept repeated hides.
 */
fun Completable.handleViewLoading(view: AsynchronousLoaderView?): Completable {
    return this.doOnSubscribe { view?.showLoader() }
        .doAfterTerminate { view?.hideLoader() }
        .doOnCompleted { view?.hideLoader() }
}

fun <T> Observable<T>.handleViewLoading(view: AsynchronousLoaderView?): Observable<T> {
    return this.doOnSubscribe { view?.showLoader() }
        .doAfterTerminate { view?.hideLoader() }
        .doOnCompleted { view?.hideLoader() }
}

/**
 * toSingle needs exactly one item, so the result errors when func's Observable emits none or more
 * than one.
 */
fun <U, T, R> Single<T>.flatMap(func: (T) -> Observable<U>, merge: (T, U) -> R): Single<R> {
    return this.toObservable().flatMap(
        { func(it) },
        { t, u -> merge(t, u) }
    ).toSingle()
}
