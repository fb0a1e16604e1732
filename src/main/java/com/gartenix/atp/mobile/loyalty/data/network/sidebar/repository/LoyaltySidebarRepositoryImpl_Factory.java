/*
 * Supplies LoyaltySidebarRepositoryImpl objects through Dagger's Factory interface from a
 * LoyaltyApi provider, a RxJavaSchedulers provider and a LoyaltySideBarDatabase provider. get()
 * takes one value from each and passes them to newInstance, which calls the repository constructor
 * in that same order.
 */
package com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository;

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi;
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database.LoyaltySideBarDatabase;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySidebarRepositoryImpl_Factory implements Factory<LoyaltySidebarRepositoryImpl> {
  private final Provider<LoyaltyApi> apiProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltySideBarDatabase> databaseProvider;

  public LoyaltySidebarRepositoryImpl_Factory(Provider<LoyaltyApi> apiProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltySideBarDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltySidebarRepositoryImpl get() {
    // Each call builds a new repository and reads the three providers left to right. A null
    // provider throws NullPointerException here rather than at construction.
    return newInstance(apiProvider.get(), schedulersProvider.get(), databaseProvider.get());
  }

  public static LoyaltySidebarRepositoryImpl_Factory create(Provider<LoyaltyApi> apiProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltySideBarDatabase> databaseProvider) {
    return new LoyaltySidebarRepositoryImpl_Factory(apiProvider, schedulersProvider, databaseProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static LoyaltySidebarRepositoryImpl newInstance(LoyaltyApi api,
      RxJavaSchedulers schedulers, LoyaltySideBarDatabase database) {
    return new LoyaltySidebarRepositoryImpl(api, schedulers, database);
  }
}
