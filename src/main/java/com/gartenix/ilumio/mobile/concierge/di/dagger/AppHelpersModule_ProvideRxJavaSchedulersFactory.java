/*
 * Exposes the module's RxJavaSchedulers to Dagger. get() and the static provideRxJavaSchedulers
 * share one path, so a direct caller and get() go through the same null check.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideRxJavaSchedulersFactory implements Factory<RxJavaSchedulers> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideRxJavaSchedulersFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public RxJavaSchedulers get() {
    return provideRxJavaSchedulers(module);
  }

  /**
   * Static alternative to the constructor. Like the constructor, it only stores the module.
   */
  public static AppHelpersModule_ProvideRxJavaSchedulersFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideRxJavaSchedulersFactory(module);
  }

  public static RxJavaSchedulers provideRxJavaSchedulers(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideRxJavaSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
