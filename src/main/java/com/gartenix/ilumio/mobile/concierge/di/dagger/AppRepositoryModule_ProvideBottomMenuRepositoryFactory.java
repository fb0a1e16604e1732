/*
 * Builds a BottomMenuRepository from four inputs: a RestApi, a BottomMenuDatabase, a
 * BottomMenuImageProvider and RxJavaSchedulers, each read from its own provider. They are passed,
 * together with the held AppRepositoryModule, to provideBottomMenuRepository. Every get() reads
 * all four providers and calls the module method again, and this class keeps no built repository.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideBottomMenuRepositoryFactory implements Factory<BottomMenuRepository> {
  private final AppRepositoryModule module;

  private final Provider<RestApi> restServiceProvider;

  private final Provider<BottomMenuDatabase> databaseProvider;

  /**
   * This field is a Provider of BottomMenuImageProvider, not the image provider itself, and get()
   * unwraps it before the module call.
   */
  private final Provider<BottomMenuImageProvider> imageProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  public AppRepositoryModule_ProvideBottomMenuRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restServiceProvider, Provider<BottomMenuDatabase> databaseProvider,
      Provider<BottomMenuImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.databaseProvider = databaseProvider;
    this.imageProvider = imageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BottomMenuRepository get() {
    // Providers are evaluated left to right, so if databaseProvider.get() throws, imageProvider
    // and schedulersProvider are never read for this call.
    return provideBottomMenuRepository(module, restServiceProvider.get(), databaseProvider.get(), imageProvider.get(), schedulersProvider.get());
  }

  public static AppRepositoryModule_ProvideBottomMenuRepositoryFactory create(
      AppRepositoryModule module, Provider<RestApi> restServiceProvider,
      Provider<BottomMenuDatabase> databaseProvider,
      Provider<BottomMenuImageProvider> imageProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new AppRepositoryModule_ProvideBottomMenuRepositoryFactory(module, restServiceProvider, databaseProvider, imageProvider, schedulersProvider);
  }

  public static BottomMenuRepository provideBottomMenuRepository(AppRepositoryModule instance,
      RestApi restService, BottomMenuDatabase db, BottomMenuImageProvider imageProvider,
      RxJavaSchedulers schedulers) {
    // Null from the module's provider method becomes a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.provideBottomMenuRepository(restService, db, imageProvider, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
