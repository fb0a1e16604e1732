/*
 * Fills the presenter field of a StartupBaseActivity. injectMembers takes one presenter from the
 * provider and passes it to the static injectPresenter, which assigns the field directly, so that
 * field must be reachable from this package.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupBaseActivity_MembersInjector implements MembersInjector<StartupBaseActivity> {
    private final Provider<StartupBaseContract.Presenter> presenterProvider;

    public StartupBaseActivity_MembersInjector(Provider<StartupBaseContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StartupBaseActivity> create(Provider<StartupBaseContract.Presenter> presenterProvider) {
        return new StartupBaseActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StartupBaseActivity instance) {
        // Each injection asks the provider once; whether the presenter is fresh or shared depends
        // on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(StartupBaseActivity instance, StartupBaseContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
