/*
 * Delivers the HotelHelperMethods object produced by AppHelpersModule, calling the module again
 * each time get() is invoked. The static provide method runs the same null-checked call for
 * callers without an instance.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideHotelHelperMethodsFactory implements Factory<HotelHelperMethods> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideHotelHelperMethodsFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public HotelHelperMethods get() {
    return provideHotelHelperMethods(module);
  }

  public static AppHelpersModule_ProvideHotelHelperMethodsFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideHotelHelperMethodsFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null.
   */
  public static HotelHelperMethods provideHotelHelperMethods(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideHotelHelperMethods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
