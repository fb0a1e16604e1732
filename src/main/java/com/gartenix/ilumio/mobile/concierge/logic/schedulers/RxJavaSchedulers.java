package com.gartenix.ilumio.mobile.concierge.logic.schedulers;

import rx.Scheduler;

/**
 * The two schedulers the app's Rx chains run on: background work on IO, results delivered on the
 * main thread. Tests can hand in another implementation.
 */
public interface RxJavaSchedulers {

    Scheduler getIO();

    Scheduler getMainThread();
}
