/*
 * Builds DataService objects for Dagger from three providers: the REST API, hotel helper methods
 * and the analytics service. Each get() resolves all three and passes them to newInstance(), the
 * only caller of the DataService constructor here, so the factory keeps no instance of its own.
 */
package com.gartenix.ilumio.mobile.concierge.data;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataService_Factory implements Factory<DataService> {
  /**
   * Provider fields delay resolving the REST API and the other two dependencies until get(), so
   * creating the factory builds none of them.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<HotelHelperMethods> hotelHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DataService_Factory(Provider<RestApi> restApiProvider,
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.restApiProvider = restApiProvider;
    this.hotelHelperProvider = hotelHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DataService get() {
    return newInstance(restApiProvider.get(), hotelHelperProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Wraps the three providers in a new factory without calling get() on any of them.
   */
  public static DataService_Factory create(Provider<RestApi> restApiProvider,
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new DataService_Factory(restApiProvider, hotelHelperProvider, analyticsServiceProvider);
  }

  public static DataService newInstance(RestApi restApi, HotelHelperMethods hotelHelper,
      AnalyticsService analyticsService) {
    return new DataService(restApi, hotelHelper, analyticsService);
  }
}
