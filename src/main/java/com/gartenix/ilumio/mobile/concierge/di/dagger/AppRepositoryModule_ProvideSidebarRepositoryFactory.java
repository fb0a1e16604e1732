/*
 * Provides a SidebarRepository from a RestApi, a SideBarDatabase and RxJavaSchedulers. get()
 * resolves the three providers in that order and hands the values to the static helper, which
 * calls the module and throws if it returns null. Nothing is cached, so each get() reaches the
 * module again.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarDatabase;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.repository.SidebarRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideSidebarRepositoryFactory implements Factory<SidebarRepository> {
  private final AppRepositoryModule module;

  private final Provider<RestApi> restServiceProvider;

  private final Provider<SideBarDatabase> databaseProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  /**
   * Stores references only. None of the three providers is called until get(), so building the
   * factory does not request a SideBarDatabase.
   */
  public AppRepositoryModule_ProvideSidebarRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restServiceProvider, Provider<SideBarDatabase> databaseProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
    this.databaseProvider = databaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * If the database provider throws, the schedulers provider is never called and no repository is
   * built.
   */
  @Override
  public SidebarRepository get() {
    return provideSidebarRepository(module, restServiceProvider.get(), databaseProvider.get(), schedulersProvider.get());
  }

  public static AppRepositoryModule_ProvideSidebarRepositoryFactory create(
      AppRepositoryModule module, Provider<RestApi> restServiceProvider,
      Provider<SideBarDatabase> databaseProvider, Provider<RxJavaSchedulers> schedulersProvider) {
    return new AppRepositoryModule_ProvideSidebarRepositoryFactory(module, restServiceProvider, databaseProvider, schedulersProvider);
  }

  public static SidebarRepository provideSidebarRepository(AppRepositoryModule instance,
      RestApi restApi, SideBarDatabase sideBarDatabase, RxJavaSchedulers rxJavaSchedulers) {
    return Preconditions.checkNotNull(instance.provideSidebarRepository(restApi, sideBarDatabase, rxJavaSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
