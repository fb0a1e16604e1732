/*
 * Provides the AdriaDoorLockHelper for injection by calling the module's no-argument
 * provideAdriaDoorLockHelper on each get, with no dependencies and no caching in the factory.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.AdriaDoorLockHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideAdriaDoorLockHelperFactory implements Factory<AdriaDoorLockHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideAdriaDoorLockHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public AdriaDoorLockHelper get() {
    return provideAdriaDoorLockHelper(module);
  }

  public static AppHelpersModule_ProvideAdriaDoorLockHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideAdriaDoorLockHelperFactory(module);
  }

  /**
   * The module must return a non-null helper; otherwise a NullPointerException with this message
   * is thrown.
   */
  public static AdriaDoorLockHelper provideAdriaDoorLockHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdriaDoorLockHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
