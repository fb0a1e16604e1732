/*
 * Hands out the CheckInHelper built by AppHelpersModule, asking the module again on every get()
 * and holding no state other than the module reference.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideCheckInHelperFactory implements Factory<CheckInHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideCheckInHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public CheckInHelper get() {
    return provideCheckInHelper(module);
  }

  public static AppHelpersModule_ProvideCheckInHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideCheckInHelperFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module yields null, so callers can
   * rely on a non-null helper.
   */
  public static CheckInHelper provideCheckInHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckInHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
