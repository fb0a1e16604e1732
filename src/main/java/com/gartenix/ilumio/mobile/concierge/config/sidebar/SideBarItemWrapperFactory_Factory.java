/*
 * Supplies SideBarItemWrapperFactory to Dagger: its one dependency, the hotel settings helper, is
 * held as a provider and resolved on each get(), which builds a new wrapper factory through
 * newInstance().
 */
package com.gartenix.ilumio.mobile.concierge.config.sidebar;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideBarItemWrapperFactory_Factory implements Factory<SideBarItemWrapperFactory> {
  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  public SideBarItemWrapperFactory_Factory(
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  @Override
  public SideBarItemWrapperFactory get() {
    return newInstance(hotelSettingsHelperProvider.get());
  }

  public static SideBarItemWrapperFactory_Factory create(
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    return new SideBarItemWrapperFactory_Factory(hotelSettingsHelperProvider);
  }

  /**
   * The construction path get() uses, also callable with a helper obtained some other way.
   */
  public static SideBarItemWrapperFactory newInstance(HotelSettingsHelper hotelSettingsHelper) {
    return new SideBarItemWrapperFactory(hotelSettingsHelper);
  }
}
