/*
 * Hands out the app's FragmentFactory by calling AppHelpersModule on each get(). It has no
 * dependencies besides the module, whose reference is set once in the constructor.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideFragmentFactoryFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public FragmentFactory get() {
    return provideFragmentFactory(module);
  }

  public static AppHelpersModule_ProvideFragmentFactoryFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideFragmentFactoryFactory(module);
  }

  /**
   * Throws NullPointerException with the message shown if the module returns null, so a
   * FragmentFactory is always returned.
   */
  public static FragmentFactory provideFragmentFactory(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
