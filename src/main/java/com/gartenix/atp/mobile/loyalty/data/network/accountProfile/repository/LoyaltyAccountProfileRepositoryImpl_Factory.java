/*
 * Builds LoyaltyAccountProfileRepositoryImpl objects from the LucidPayApi client, the login
 * manager, the RxJava schedulers and the local account-profile database. The four providers are
 * stored at construction and are not called until get(). get() then resolves each provider once
 * and passes the values to newInstance, which calls the constructor. create does the same wiring
 * as the constructor but through a static method.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database.LoyaltyAccountProfileDatabase;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAccountProfileRepositoryImpl_Factory implements Factory<LoyaltyAccountProfileRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyAccountProfileDatabase> databaseProvider;

  public LoyaltyAccountProfileRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyAccountProfileDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyAccountProfileRepositoryImpl get() {
    // Each call asks every provider again, so every repository returned is a new object, even when
    // a provider hands back a shared dependency.
    return newInstance(apiProvider.get(), loginManagerProvider.get(), schedulersProvider.get(), databaseProvider.get());
  }

  public static LoyaltyAccountProfileRepositoryImpl_Factory create(
      Provider<LucidPayApi> apiProvider, Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyAccountProfileDatabase> databaseProvider) {
    return new LoyaltyAccountProfileRepositoryImpl_Factory(apiProvider, loginManagerProvider, schedulersProvider, databaseProvider);
  }

  /**
   * Unlike the account-info factory, the login manager comes before the schedulers here, matching
   * this repository's constructor.
   */
  public static LoyaltyAccountProfileRepositoryImpl newInstance(LucidPayApi api,
      LoyaltyLoginManager loginManager, RxJavaSchedulers schedulers,
      LoyaltyAccountProfileDatabase database) {
    return new LoyaltyAccountProfileRepositoryImpl(api, loginManager, schedulers, database);
  }
}
