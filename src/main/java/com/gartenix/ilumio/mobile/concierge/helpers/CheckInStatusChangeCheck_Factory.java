/*
 * Dagger factory that builds CheckInStatusChangeCheck from six providers. get pulls a value from
 * each provider on every call and passes them to the constructor in a fixed order. Whether those
 * values are new objects depends on each provider's scope. create wraps the providers in a
 * factory, and newInstance builds directly from ready values.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInStatusChangeCheck_Factory implements Factory<CheckInStatusChangeCheck> {
  /**
   * The providers are held instead of values, so nothing is resolved until get is called.
   */
  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperMethodsProvider;

  private final Provider<PmsRestApi> pmsRestApiProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  private final Provider<GuestsManager> guestsManagerProvider;

  private final Provider<CheckInHelper> checkInHelperProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public CheckInStatusChangeCheck_Factory(
      Provider<LoginLogoutHelperMethods> loginLogoutHelperMethodsProvider,
      Provider<PmsRestApi> pmsRestApiProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider,
      Provider<GuestsManager> guestsManagerProvider,
      Provider<CheckInHelper> checkInHelperProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.loginLogoutHelperMethodsProvider = loginLogoutHelperMethodsProvider;
    this.pmsRestApiProvider = pmsRestApiProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
    this.guestsManagerProvider = guestsManagerProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CheckInStatusChangeCheck get() {
    // The argument order must match the parameter order of newInstance and of the constructor.
    return newInstance(loginLogoutHelperMethodsProvider.get(), pmsRestApiProvider.get(), rxJavaSchedulersProvider.get(), guestsManagerProvider.get(), checkInHelperProvider.get(), analyticsServiceProvider.get());
  }

  public static CheckInStatusChangeCheck_Factory create(
      Provider<LoginLogoutHelperMethods> loginLogoutHelperMethodsProvider,
      Provider<PmsRestApi> pmsRestApiProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider,
      Provider<GuestsManager> guestsManagerProvider,
      Provider<CheckInHelper> checkInHelperProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new CheckInStatusChangeCheck_Factory(loginLogoutHelperMethodsProvider, pmsRestApiProvider, rxJavaSchedulersProvider, guestsManagerProvider, checkInHelperProvider, analyticsServiceProvider);
  }

  /**
   * Lets callers build an instance from ready objects without any providers.
   */
  public static CheckInStatusChangeCheck newInstance(
      LoginLogoutHelperMethods loginLogoutHelperMethods, PmsRestApi pmsRestApi,
      RxJavaSchedulers rxJavaSchedulers, GuestsManager guestsManager,
      CheckInHelper checkInHelper, AnalyticsServiceAdapter analyticsService) {
    return new CheckInStatusChangeCheck(loginLogoutHelperMethods, pmsRestApi, rxJavaSchedulers, guestsManager, checkInHelper, analyticsService);
  }
}
