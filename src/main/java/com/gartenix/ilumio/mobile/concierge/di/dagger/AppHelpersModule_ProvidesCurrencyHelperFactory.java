/*
 * Wraps the module's providesCurrencyHelper for Dagger: each get() makes one call to the module
 * through the static method and returns its CurrencyHelper.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvidesCurrencyHelperFactory implements Factory<CurrencyHelper> {
  private final AppHelpersModule module;

  /**
   * Only stores the module; no CurrencyHelper is made until get() is called.
   */
  public AppHelpersModule_ProvidesCurrencyHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public CurrencyHelper get() {
    return providesCurrencyHelper(module);
  }

  public static AppHelpersModule_ProvidesCurrencyHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvidesCurrencyHelperFactory(module);
  }

  public static CurrencyHelper providesCurrencyHelper(AppHelpersModule instance) {
    // Null is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNull(instance.providesCurrencyHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
