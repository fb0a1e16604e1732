/*
 * Builds an ICheckInConfigurationManager from a HotelSettingsHelper that is fetched from its
 * provider at each get(), then passed to AppHelpersModule. Construction only stores the module and
 * the provider. Any cost or failure of resolving the settings helper therefore happens inside
 * get(), not when the factory is created.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideCheckInConfigurationManagerFactory implements Factory<ICheckInConfigurationManager> {
  private final AppHelpersModule module;

  /**
   * Read on every get(), so a new or shared settings helper is whatever this provider's own
   * binding yields.
   */
  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  public AppHelpersModule_ProvideCheckInConfigurationManagerFactory(AppHelpersModule module,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    this.module = module;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  @Override
  public ICheckInConfigurationManager get() {
    // Resolves the settings helper first and only then calls the module. An exception from the
    // provider means the module method never runs.
    return provideCheckInConfigurationManager(module, hotelSettingsHelperProvider.get());
  }

  public static AppHelpersModule_ProvideCheckInConfigurationManagerFactory create(
      AppHelpersModule module, Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    return new AppHelpersModule_ProvideCheckInConfigurationManagerFactory(module, hotelSettingsHelperProvider);
  }

  public static ICheckInConfigurationManager provideCheckInConfigurationManager(
      AppHelpersModule instance, HotelSettingsHelper hotelSettingsHelper) {
    // A null return from the module is turned into NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideCheckInConfigurationManager(hotelSettingsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
