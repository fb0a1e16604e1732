/*
 * Wraps RxJava server calls so that a 419 error runs PairHelper's reportDeviceObservable and then
 * subscribes to the same call again. wrapWithErrorsHandling also turns other 4xx errors into a
 * BaseResponseThrowable, and all remaining errors pass through unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.network;

import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;

import rx.Observable;

public class ServerRequestWrapper {
    public static <TElement> Observable<TElement> wrap(Observable<TElement> task) {
        return task.onErrorResumeNext(throwable -> {
            if (ExceptionStatusCode.INSTANCE.is419Error(throwable)) {
                return refreshTokenAndRetry(task);
            }

            return Observable.error(throwable);
        });
    }

    public static <TElement> Observable<TElement> wrapWithErrorsHandling(Observable<TElement> task) {
        return task.onErrorResumeNext(throwable -> {
            // The 419 check must stay ahead of the 4xx branch so a 419 is retried rather than
            // parsed.
            if (ExceptionStatusCode.INSTANCE.is419Error(throwable)) {
                return refreshTokenAndRetry(task);
            } else if (ExceptionStatusCode.INSTANCE.is4xxError(throwable)) {
                return parseError(throwable);
            }

            return Observable.error(throwable);
        });
    }

    private static <TElement> Observable<TElement> refreshTokenAndRetry(Observable<TElement> task) {
        // The retried task is the unwrapped original, so the retry happens once per refresh value
        // and a second 419 reaches the subscriber. The task is resubscribed whatever the refresh
        // emits, true or false, and a failed refresh replaces the original error.
        return refreshTokenTask().flatMap(success -> task);
    }

    private static Observable<Boolean> refreshTokenTask() {
        return PairHelper.getInstance().reportDeviceObservable();
    }

    private static <TElement> Observable<TElement> parseError(Throwable throwable) {
        return Observable.error(new BaseResponseThrowable(throwable));
    }
}
