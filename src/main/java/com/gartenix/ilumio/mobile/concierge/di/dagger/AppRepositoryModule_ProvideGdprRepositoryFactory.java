/*
 * Provides a GdprRepository by resolving a RestApi and an RxJavaSchedulers and passing them to
 * AppRepositoryModule.provideGdprRepository. The static helper rejects a null result, and since
 * nothing is cached, each get() builds the repository again.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideGdprRepositoryFactory implements Factory<GdprRepository> {
  private final AppRepositoryModule module;

  private final Provider<RestApi> restApiProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  public AppRepositoryModule_ProvideGdprRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restApiProvider, Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
  }

  /**
   * RestApi is fetched before the schedulers because of argument order. If either provider fails,
   * the module is never called.
   */
  @Override
  public GdprRepository get() {
    return provideGdprRepository(module, restApiProvider.get(), rxJavaSchedulersProvider.get());
  }

  public static AppRepositoryModule_ProvideGdprRepositoryFactory create(AppRepositoryModule module,
      Provider<RestApi> restApiProvider, Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    return new AppRepositoryModule_ProvideGdprRepositoryFactory(module, restApiProvider, rxJavaSchedulersProvider);
  }

  public static GdprRepository provideGdprRepository(AppRepositoryModule instance,
      RestApi restApi, RxJavaSchedulers rxJavaSchedulers) {
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null repository.
    return Preconditions.checkNotNull(instance.provideGdprRepository(restApi, rxJavaSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
