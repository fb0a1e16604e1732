/*
 * Builds a BrandRepository by reading a RestApi, a BrandDatabase and RxJavaSchedulers from their
 * providers and passing them, with the held AppRepositoryModule, to provideBrandRepository. The
 * module and providers are fixed when the factory is made through the constructor or create. The
 * dependencies themselves are resolved only inside get(), once per call, and nothing built here is
 * cached.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabase;
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideBrandRepositoryFactory implements Factory<BrandRepository> {
  private final AppRepositoryModule module;

  private final Provider<RestApi> restServiceProvider;

  private final Provider<BrandDatabase> brandDatabaseProvider;

  private final Provider<RxJavaSchedulers> rxJavaSchedulersProvider;

  public AppRepositoryModule_ProvideBrandRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restServiceProvider, Provider<BrandDatabase> brandDatabaseProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.brandDatabaseProvider = brandDatabaseProvider;
    this.rxJavaSchedulersProvider = rxJavaSchedulersProvider;
  }

  @Override
  public BrandRepository get() {
    // Evaluation runs rest service, then database, then schedulers, and an exception from one
    // provider skips the later ones.
    return provideBrandRepository(module, restServiceProvider.get(), brandDatabaseProvider.get(), rxJavaSchedulersProvider.get());
  }

  public static AppRepositoryModule_ProvideBrandRepositoryFactory create(
      AppRepositoryModule module, Provider<RestApi> restServiceProvider,
      Provider<BrandDatabase> brandDatabaseProvider,
      Provider<RxJavaSchedulers> rxJavaSchedulersProvider) {
    return new AppRepositoryModule_ProvideBrandRepositoryFactory(module, restServiceProvider, brandDatabaseProvider, rxJavaSchedulersProvider);
  }

  public static BrandRepository provideBrandRepository(AppRepositoryModule instance,
      RestApi restService, BrandDatabase db, RxJavaSchedulers schedulers) {
    // The module's result is checked for null, and a null surfaces as a NullPointerException with
    // this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideBrandRepository(restService, db, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
