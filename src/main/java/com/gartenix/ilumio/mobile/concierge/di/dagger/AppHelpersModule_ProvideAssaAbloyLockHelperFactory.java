/*
 * Hands out the AssaAbloyLockHelper that AppHelpersModule builds, with no other dependencies
 * involved. Each get() goes back to the module, so this factory adds no caching of its own.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideAssaAbloyLockHelperFactory implements Factory<AssaAbloyLockHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideAssaAbloyLockHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public AssaAbloyLockHelper get() {
    return provideAssaAbloyLockHelper(module);
  }

  public static AppHelpersModule_ProvideAssaAbloyLockHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideAssaAbloyLockHelperFactory(module);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws NullPointerException carrying
   * the message below instead of letting null reach the caller.
   */
  public static AssaAbloyLockHelper provideAssaAbloyLockHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideAssaAbloyLockHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
