/*
 * Builds HotelHelper objects for dependency injection through the dagger Factory interface. Each
 * get call pulls one value from each of the three providers and passes them to newInstance, so it
 * returns a new HotelHelper rather than the getInstance singleton. create only wraps the providers
 * in a factory.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelHelper_Factory implements Factory<HotelHelper> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  public HotelHelper_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  @Override
  public HotelHelper get() {
    // Providers are resolved in constructor order: analytics service, hotel repository, then the
    // hotel settings helper.
    return newInstance(
        analyticsServiceProvider.get(),
        hotelRepositoryProvider.get(),
        hotelSettingsHelperProvider.get());
  }

  public static HotelHelper_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    return new HotelHelper_Factory(
        analyticsServiceProvider, hotelRepositoryProvider, hotelSettingsHelperProvider);
  }

  /**
   * Constructs directly from ready values without any provider; get routes through here as well.
   */
  public static HotelHelper newInstance(
      AnalyticsService analyticsService,
      HotelRepository hotelRepository,
      HotelSettingsHelper hotelSettingsHelper) {
    return new HotelHelper(analyticsService, hotelRepository, hotelSettingsHelper);
  }
}
