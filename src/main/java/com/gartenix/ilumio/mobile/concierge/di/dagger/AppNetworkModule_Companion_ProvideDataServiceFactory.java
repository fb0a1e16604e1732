/*
 * Builds a DataService on demand by pulling a RestApi, a HotelHelperMethods and an
 * AnalyticsService from their providers and handing them to the provider method on
 * AppNetworkModule's Companion object. No module instance is held, because the call goes through
 * Companion rather than through an AppNetworkModule object. Each get() call re-reads all three
 * providers and calls the provider method again, and nothing is cached in this class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_Companion_ProvideDataServiceFactory implements Factory<DataService> {
  private final Provider<RestApi> apiProvider;

  private final Provider<HotelHelperMethods> hotelHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AppNetworkModule_Companion_ProvideDataServiceFactory(Provider<RestApi> apiProvider,
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.apiProvider = apiProvider;
    this.hotelHelperProvider = hotelHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DataService get() {
    // The three providers are read left to right, api first, before the provider method runs, so a
    // provider that throws stops the build before the later providers are touched.
    return provideDataService(apiProvider.get(), hotelHelperProvider.get(), analyticsServiceProvider.get());
  }

  public static AppNetworkModule_Companion_ProvideDataServiceFactory create(
      Provider<RestApi> apiProvider, Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AppNetworkModule_Companion_ProvideDataServiceFactory(apiProvider, hotelHelperProvider, analyticsServiceProvider);
  }

  public static DataService provideDataService(RestApi api, HotelHelperMethods hotelHelper,
      AnalyticsService analyticsService) {
    // checkNotNull turns a null result from the Companion method into a NullPointerException
    // carrying this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(AppNetworkModule.Companion.provideDataService(api, hotelHelper, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
