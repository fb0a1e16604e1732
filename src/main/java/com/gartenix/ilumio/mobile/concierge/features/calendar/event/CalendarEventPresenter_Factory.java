/*
 * Supplies CalendarEventPresenter instances to a Dagger graph. Each get() call reads a fresh
 * analytics adapter, login/logout helper and scheduler set from the three stored providers and
 * passes them to the presenter constructor. The static create and newInstance methods let callers
 * build the factory or the presenter directly, without going through the providers.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.event;

import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventPresenter_Factory implements Factory<CalendarEventPresenter> {
  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  public CalendarEventPresenter_Factory(Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
  }

  @Override
  public CalendarEventPresenter get() {
    // Every call asks each provider again and builds a new presenter. Whether presenters share
    // their dependencies therefore depends on how those providers scope them.
    return newInstance(analyticsServiceProvider.get(), loginLogoutHelperProvider.get(), rxJavaSchedulersProvider.get());
  }

  public static CalendarEventPresenter_Factory create(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    return new CalendarEventPresenter_Factory(analyticsServiceProvider, loginLogoutHelperProvider, rxJavaSchedulersProvider);
  }

  /**
   * Calls the constructor directly with ready-made dependencies, with no provider lookup.
   */
  public static CalendarEventPresenter newInstance(AnalyticsServiceAdapter analyticsService,
      LoginLogoutHelperMethods loginLogoutHelper, RxJavaSchedulers rxJavaSchedulers) {
    return new CalendarEventPresenter(analyticsService, loginLogoutHelper, rxJavaSchedulers);
  }
}
