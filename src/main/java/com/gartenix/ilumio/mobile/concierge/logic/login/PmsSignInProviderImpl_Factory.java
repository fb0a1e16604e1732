/*
 * Creates PmsSignInProviderImpl instances for dagger from six dependency providers. Each get()
 * call asks every provider for a value and passes the six values to the constructor through
 * newInstance. create wraps the providers into a factory, and newInstance builds an instance
 * directly when the caller already holds the dependencies.
 */
package com.gartenix.ilumio.mobile.concierge.logic.login;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtilsMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per constructor argument and resolves none of them until get() is called, so
 * building the factory never creates the dependencies.
 */
public final class PmsSignInProviderImpl_Factory implements Factory<PmsSignInProviderImpl> {
  private final Provider<PmsRestApi> pmsRestApiProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<HotelHelperMethods> hotelHelperProvider;

  private final Provider<OffsetDateTimeUtilsMethods> dateUtilsProvider;

  public PmsSignInProviderImpl_Factory(Provider<PmsRestApi> pmsRestApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<OffsetDateTimeUtilsMethods> dateUtilsProvider) {
    this.pmsRestApiProvider = pmsRestApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.hotelHelperProvider = hotelHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Each call asks every provider again, so whether two provider instances share a PmsRestApi or
   * other dependency depends on how those providers are scoped, not on this factory.
   */
  @Override
  public PmsSignInProviderImpl get() {
    // The providers are resolved left to right in constructor order. A provider that throws stops
    // construction before any later provider is asked.
    return newInstance(pmsRestApiProvider.get(), analyticsServiceProvider.get(), loginLogoutHelperProvider.get(), schedulersProvider.get(), hotelHelperProvider.get(), dateUtilsProvider.get());
  }

  /**
   * Does no more than the public constructor. It gives callers a static entry point that takes the
   * same six providers in the same order.
   */
  public static PmsSignInProviderImpl_Factory create(Provider<PmsRestApi> pmsRestApiProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<OffsetDateTimeUtilsMethods> dateUtilsProvider) {
    return new PmsSignInProviderImpl_Factory(pmsRestApiProvider, analyticsServiceProvider, loginLogoutHelperProvider, schedulersProvider, hotelHelperProvider, dateUtilsProvider);
  }

  /**
   * Skips the providers entirely and forwards the six ready-made dependencies unchanged to
   * PmsSignInProviderImpl's constructor.
   */
  public static PmsSignInProviderImpl newInstance(PmsRestApi pmsRestApi,
      AnalyticsService analyticsService, LoginLogoutHelperMethods loginLogoutHelper,
      RxJavaSchedulers schedulers, HotelHelperMethods hotelHelper,
      OffsetDateTimeUtilsMethods dateUtils) {
    return new PmsSignInProviderImpl(pmsRestApi, analyticsService, loginLogoutHelper, schedulers, hotelHelper, dateUtils);
  }
}
