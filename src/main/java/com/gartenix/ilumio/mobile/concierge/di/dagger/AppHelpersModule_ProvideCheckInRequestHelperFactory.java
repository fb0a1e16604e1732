/*
 * Supplies the ICheckInRequestHelper that AppHelpersModule returns, calling the module on each
 * get() with no arguments. get() and the static provide method share one null-checked path.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.ICheckInRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideCheckInRequestHelperFactory implements Factory<ICheckInRequestHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideCheckInRequestHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public ICheckInRequestHelper get() {
    return provideCheckInRequestHelper(module);
  }

  public static AppHelpersModule_ProvideCheckInRequestHelperFactory create(
      AppHelpersModule module) {
    return new AppHelpersModule_ProvideCheckInRequestHelperFactory(module);
  }

  /**
   * Throws NullPointerException carrying the message below when the module hands back null.
   */
  public static ICheckInRequestHelper provideCheckInRequestHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckInRequestHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
