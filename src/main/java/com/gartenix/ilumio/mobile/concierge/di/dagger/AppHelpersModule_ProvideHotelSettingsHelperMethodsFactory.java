/*
 * Hands out the HotelSettingsHelperMethods from AppHelpersModule on each get(), with no
 * dependencies other than the module. Both get() and the static provide method pass through one
 * non-null check, so the two entry points behave identically.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory implements Factory<HotelSettingsHelperMethods> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public HotelSettingsHelperMethods get() {
    return provideHotelSettingsHelperMethods(module);
  }

  public static AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory create(
      AppHelpersModule module) {
    return new AppHelpersModule_ProvideHotelSettingsHelperMethodsFactory(module);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws NullPointerException with the
   * message shown instead of passing null on.
   */
  public static HotelSettingsHelperMethods provideHotelSettingsHelperMethods(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideHotelSettingsHelperMethods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
