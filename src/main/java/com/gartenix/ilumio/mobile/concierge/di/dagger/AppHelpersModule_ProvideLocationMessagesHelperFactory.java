/*
 * Provides the LocationMessagesHelper from the beacons package by delegating to AppHelpersModule
 * on every get(). It takes no other inputs and stores only the module reference given at
 * construction.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideLocationMessagesHelperFactory implements Factory<LocationMessagesHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideLocationMessagesHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public LocationMessagesHelper get() {
    return provideLocationMessagesHelper(module);
  }

  public static AppHelpersModule_ProvideLocationMessagesHelperFactory create(
      AppHelpersModule module) {
    return new AppHelpersModule_ProvideLocationMessagesHelperFactory(module);
  }

  /**
   * Throws NullPointerException carrying the fixed message if the module yields null, so the
   * returned helper is never null.
   */
  public static LocationMessagesHelper provideLocationMessagesHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationMessagesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
