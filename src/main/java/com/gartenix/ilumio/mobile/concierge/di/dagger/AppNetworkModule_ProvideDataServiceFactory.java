/*
 * Builds a DataService from a RestApi, a HotelHelperMethods and an AnalyticsService drawn from
 * providers, by calling the static provideDataService on AppNetworkModule itself. Because that
 * call is static, this factory keeps no module reference, unlike the factories here that hold an
 * AppNetworkModule. Every get() re-reads all three providers and invokes the module method again.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvideDataServiceFactory implements Factory<DataService> {
  private final Provider<RestApi> apiProvider;

  private final Provider<HotelHelperMethods> hotelHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AppNetworkModule_ProvideDataServiceFactory(Provider<RestApi> apiProvider,
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.apiProvider = apiProvider;
    this.hotelHelperProvider = hotelHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DataService get() {
    // Arguments are evaluated in the order api, hotel helper, analytics, and each provider is
    // asked once per get().
    return provideDataService(apiProvider.get(), hotelHelperProvider.get(), analyticsServiceProvider.get());
  }

  public static AppNetworkModule_ProvideDataServiceFactory create(Provider<RestApi> apiProvider,
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AppNetworkModule_ProvideDataServiceFactory(apiProvider, hotelHelperProvider, analyticsServiceProvider);
  }

  public static DataService provideDataService(RestApi api, HotelHelperMethods hotelHelper,
      AnalyticsService analyticsService) {
    // The static module method's result is null-checked, so a null DataService surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(AppNetworkModule.provideDataService(api, hotelHelper, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
