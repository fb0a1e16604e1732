/*
 * Creates PersonModelValidatorImpl objects for Dagger. get() asks the stored provider for a
 * HotelSettingsHelperMethods and passes it to newInstance, so each call builds a new validator and
 * nothing is cached here.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.validators;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonModelValidatorImpl_Factory implements Factory<PersonModelValidatorImpl> {
  private final Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider;

  public PersonModelValidatorImpl_Factory(
      Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider) {
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  @Override
  public PersonModelValidatorImpl get() {
    return newInstance(hotelSettingsHelperProvider.get());
  }

  /**
   * Only wraps the provider; the helper is not fetched until get() runs.
   */
  public static PersonModelValidatorImpl_Factory create(
      Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider) {
    return new PersonModelValidatorImpl_Factory(hotelSettingsHelperProvider);
  }

  public static PersonModelValidatorImpl newInstance(
      HotelSettingsHelperMethods hotelSettingsHelper) {
    return new PersonModelValidatorImpl(hotelSettingsHelper);
  }
}
