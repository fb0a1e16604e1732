/*
 * Produces the bottom-menu config provider from a repository and a scheduler set. Both come from
 * their own providers, and each get() asks those providers for them just before the call into
 * AppHelpersModule. The constructor and create() only store references, so nothing is resolved
 * until get() runs, and a failure there surfaces on that call.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppHelpersModule_ProvideBottomMenuConfigProviderFactory implements Factory<BottomMenuConfigProvider> {
  private final AppHelpersModule module;

  /**
   * Queried on every get(). Whether the same repository comes back each time depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<BottomMenuRepository> repositoryProvider;

  /**
   * Like the repository provider, this is read lazily on each get(), never at construction.
   */
  private final Provider<RxJavaSchedulers> schedulersProvider;

  public AppHelpersModule_ProvideBottomMenuConfigProviderFactory(AppHelpersModule module,
      Provider<BottomMenuRepository> repositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BottomMenuConfigProvider get() {
    // Java evaluates arguments left to right, so the repository is resolved before the schedulers.
    // If resolving the repository throws, the scheduler provider is never touched.
    return provideBottomMenuConfigProvider(module, repositoryProvider.get(), schedulersProvider.get());
  }

  public static AppHelpersModule_ProvideBottomMenuConfigProviderFactory create(
      AppHelpersModule module, Provider<BottomMenuRepository> repositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new AppHelpersModule_ProvideBottomMenuConfigProviderFactory(module, repositoryProvider, schedulersProvider);
  }

  public static BottomMenuConfigProvider provideBottomMenuConfigProvider(AppHelpersModule instance,
      BottomMenuRepository repository, RxJavaSchedulers schedulers) {
    // Null from the module becomes a NullPointerException here. Callers of the static method get
    // the same check as callers of get().
    return Preconditions.checkNotNull(instance.provideBottomMenuConfigProvider(repository, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
