/*
 * Gives Dagger a PairHelper by asking the held module on every get() call. Whether the object is
 * new or shared depends entirely on the module's method.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvidePairHelperFactory implements Factory<PairHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvidePairHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public PairHelper get() {
    return providePairHelper(module);
  }

  public static AppHelpersModule_ProvidePairHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvidePairHelperFactory(module);
  }

  /**
   * checkNotNull turns a null PairHelper into a NullPointerException carrying this message.
   */
  public static PairHelper providePairHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.providePairHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
