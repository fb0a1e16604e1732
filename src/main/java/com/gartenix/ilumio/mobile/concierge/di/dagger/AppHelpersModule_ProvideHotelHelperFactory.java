/*
 * Gives out the HotelHelper from AppHelpersModule on each get(), with no inputs besides the module
 * reference stored at construction.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideHotelHelperFactory implements Factory<HotelHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideHotelHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public HotelHelper get() {
    return provideHotelHelper(module);
  }

  public static AppHelpersModule_ProvideHotelHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideHotelHelperFactory(module);
  }

  /**
   * Turns a null module result into NullPointerException with the message below, so callers never
   * see null.
   */
  public static HotelHelper provideHotelHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideHotelHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
