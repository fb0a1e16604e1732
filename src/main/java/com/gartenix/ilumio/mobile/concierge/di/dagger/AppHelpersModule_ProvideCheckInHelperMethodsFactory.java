/*
 * Delivers the CheckInHelperMethods instance from AppHelpersModule on each get(), with no further
 * dependencies. The static method exposes the same null-checked call without a factory.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideCheckInHelperMethodsFactory implements Factory<CheckInHelperMethods> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideCheckInHelperMethodsFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public CheckInHelperMethods get() {
    return provideCheckInHelperMethods(module);
  }

  public static AppHelpersModule_ProvideCheckInHelperMethodsFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideCheckInHelperMethodsFactory(module);
  }

  /**
   * Fails fast with NullPointerException and the message shown if the module returns null.
   */
  public static CheckInHelperMethods provideCheckInHelperMethods(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckInHelperMethods(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
