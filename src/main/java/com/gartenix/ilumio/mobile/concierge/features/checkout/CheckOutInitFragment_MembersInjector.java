/*
 * Supplies a check-out init fragment with its analytics service and presenter through Dagger.
 * `injectMembers` takes one value from each provider and writes it straight into the fragment's
 * fields. The static helpers assign the fields directly, so those fields must be visible within
 * this package.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the two providers given at construction. Each `injectMembers` call reads from them again.
 */
public final class CheckOutInitFragment_MembersInjector implements MembersInjector<CheckOutInitFragment> {

    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<CheckOutInitContract.Presenter> presenterProvider;

    public CheckOutInitFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider, Provider<CheckOutInitContract.Presenter> presenterProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CheckOutInitFragment> create(Provider<AnalyticsService> analyticsServiceProvider, Provider<CheckOutInitContract.Presenter> presenterProvider) {
        return new CheckOutInitFragment_MembersInjector(analyticsServiceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CheckOutInitFragment instance) {
        // Analytics is set before the presenter. Each `get()` call lets its provider decide
        // whether to hand back a new or a shared instance.
        injectAnalyticsService(instance, analyticsServiceProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Sets one field from a value the caller already holds, without using a provider.
     */
    public static void injectAnalyticsService(CheckOutInitFragment instance, AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void injectPresenter(CheckOutInitFragment instance, CheckOutInitContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
