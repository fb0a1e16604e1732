/*
 * Builds StartupBasePresenter instances from a DataService and an RxJavaSchedulers instance. get
 * resolves both providers at call time and passes the results to newInstance, which calls the
 * constructor. create wraps two providers in a factory, and code that already holds both
 * dependencies can call newInstance directly and skip the providers.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash;

import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupBasePresenter_Factory implements Factory<StartupBasePresenter> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

    public StartupBasePresenter_Factory(Provider<DataService> dataServiceProvider, Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
    }

    @Override
    public StartupBasePresenter get() {
        // Both providers are resolved again on every call, the data service first and the
        // schedulers second.
        return newInstance(dataServiceProvider.get(), rxJavaSchedulersProvider.get());
    }

    public static StartupBasePresenter_Factory create(Provider<DataService> dataServiceProvider, Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
        return new StartupBasePresenter_Factory(dataServiceProvider, rxJavaSchedulersProvider);
    }

    /**
     * Needs no providers, so it builds a presenter from instances already in hand.
     */
    public static StartupBasePresenter newInstance(DataService dataService, RxJavaSchedulers rxJavaSchedulers) {
        return new StartupBasePresenter(dataService, rxJavaSchedulers);
    }
}
