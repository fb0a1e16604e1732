/*
 * Dagger Factory that builds a CheckInConfigurationManager from a HotelSettingsHelper. get() asks
 * the provider for a helper and passes it to newInstance, which calls the constructor directly, so
 * each get() call yields a new manager.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInConfigurationManager_Factory implements Factory<CheckInConfigurationManager> {
  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  public CheckInConfigurationManager_Factory(
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  /**
   * The provider is queried on every call, so whether the helper is shared depends on how that
   * provider is scoped.
   */
  @Override
  public CheckInConfigurationManager get() {
    return newInstance(hotelSettingsHelperProvider.get());
  }

  public static CheckInConfigurationManager_Factory create(
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    return new CheckInConfigurationManager_Factory(hotelSettingsHelperProvider);
  }

  public static CheckInConfigurationManager newInstance(HotelSettingsHelper hotelSettingsHelper) {
    return new CheckInConfigurationManager(hotelSettingsHelper);
  }
}
