/*
 * The production RxJavaSchedulers. Each call returns the libraries' shared scheduler instances
 * rather than creating new ones, so all chains use one IO thread pool.
 */
package com.gartenix.ilumio.mobile.concierge.logic.schedulers;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava's IO scheduler and Android's main-thread scheduler.
 */
public class NormalRxJavaSchedulers implements RxJavaSchedulers {

    @Override
    public Scheduler getIO() {
        return Schedulers.io();
    }

    @Override
    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }
}
