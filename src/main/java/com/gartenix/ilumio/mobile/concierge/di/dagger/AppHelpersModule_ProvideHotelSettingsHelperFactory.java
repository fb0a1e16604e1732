/*
 * Supplies the HotelSettingsHelper built by AppHelpersModule, with no other inputs, calling the
 * module anew on each get(). The same helper type is taken as an input by the check-in
 * configuration manager factory through its own provider.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideHotelSettingsHelperFactory implements Factory<HotelSettingsHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideHotelSettingsHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public HotelSettingsHelper get() {
    return provideHotelSettingsHelper(module);
  }

  public static AppHelpersModule_ProvideHotelSettingsHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideHotelSettingsHelperFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException and the fixed message, so a helper is
   * always returned.
   */
  public static HotelSettingsHelper provideHotelSettingsHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideHotelSettingsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
