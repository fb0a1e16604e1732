/*
 * Provides a CheckOutTimeRepository built from the hotel settings helper. get() obtains a
 * HotelSettingsHelper, and the static helper hands it to
 * AppRepositoryModule.provideHotelSettingsCheckOutTimeRepository, turning a null result into an
 * exception.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkout.repositories.CheckOutTimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory implements Factory<CheckOutTimeRepository> {
  private final AppRepositoryModule module;

  /**
   * The only dependency. It is queried afresh on each get(), so whether several repositories share
   * one helper depends on how this provider is bound.
   */
  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  public AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory(
      AppRepositoryModule module, Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    this.module = module;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  @Override
  public CheckOutTimeRepository get() {
    return provideHotelSettingsCheckOutTimeRepository(module, hotelSettingsHelperProvider.get());
  }

  public static AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory create(
      AppRepositoryModule module, Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    return new AppRepositoryModule_ProvideHotelSettingsCheckOutTimeRepositoryFactory(module, hotelSettingsHelperProvider);
  }

  public static CheckOutTimeRepository provideHotelSettingsCheckOutTimeRepository(
      AppRepositoryModule instance, HotelSettingsHelper hotelSettingsHelper) {
    // checkNotNull returns the module's result unchanged when it is non-null, and otherwise throws
    // a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideHotelSettingsCheckOutTimeRepository(hotelSettingsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
