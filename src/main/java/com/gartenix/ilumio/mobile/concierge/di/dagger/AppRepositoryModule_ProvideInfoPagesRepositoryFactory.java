/*
 * Provides an InfoPagesRepository from a RestApi and an InfoPagesManager. get() pulls both from
 * their providers in that order, and the static helper passes them to the module, rejecting null.
 * The factory keeps no instance, so each repeated get() call reaches the module.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideInfoPagesRepositoryFactory implements Factory<InfoPagesRepository> {
  private final AppRepositoryModule module;

  private final Provider<RestApi> restApiProvider;

  /**
   * Paired with restApiProvider; both providers are read only inside get(), never in the
   * constructor.
   */
  private final Provider<InfoPagesManager> infoPagesManagerProvider;

  public AppRepositoryModule_ProvideInfoPagesRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restApiProvider, Provider<InfoPagesManager> infoPagesManagerProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.infoPagesManagerProvider = infoPagesManagerProvider;
  }

  @Override
  public InfoPagesRepository get() {
    return provideInfoPagesRepository(module, restApiProvider.get(), infoPagesManagerProvider.get());
  }

  public static AppRepositoryModule_ProvideInfoPagesRepositoryFactory create(
      AppRepositoryModule module, Provider<RestApi> restApiProvider,
      Provider<InfoPagesManager> infoPagesManagerProvider) {
    return new AppRepositoryModule_ProvideInfoPagesRepositoryFactory(module, restApiProvider, infoPagesManagerProvider);
  }

  /**
   * Callers that already hold a RestApi and an InfoPagesManager can skip the providers; the result
   * is still checked for null exactly as on the get() path.
   */
  public static InfoPagesRepository provideInfoPagesRepository(AppRepositoryModule instance,
      RestApi restApi, InfoPagesManager infoPagesManager) {
    return Preconditions.checkNotNull(instance.provideInfoPagesRepository(restApi, infoPagesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
