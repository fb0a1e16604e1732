/*
 * Creates LoyaltyAccountInfoRepositoryImpl objects from four dependencies: the LucidPayApi client,
 * the RxJava schedulers, the local account-info database and the login manager. Each dependency is
 * held as a Provider and is resolved only when get() is called. get() then passes the resolved
 * values to newInstance, which calls the constructor. create wires up the factory the same way the
 * public constructor does, but through a static call.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database.LoyaltyAccountInfoDatabase;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAccountInfoRepositoryImpl_Factory implements Factory<LoyaltyAccountInfoRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyAccountInfoDatabase> databaseProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  public LoyaltyAccountInfoRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyAccountInfoDatabase> databaseProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.databaseProvider = databaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoyaltyAccountInfoRepositoryImpl get() {
    // Each call asks all four providers again and builds a new repository; whether the
    // dependencies are shared between repositories depends on how each provider is scoped.
    return newInstance(apiProvider.get(), schedulersProvider.get(), databaseProvider.get(), loginManagerProvider.get());
  }

  public static LoyaltyAccountInfoRepositoryImpl_Factory create(
      Provider<LucidPayApi> apiProvider, Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyAccountInfoDatabase> databaseProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider) {
    return new LoyaltyAccountInfoRepositoryImpl_Factory(apiProvider, schedulersProvider, databaseProvider, loginManagerProvider);
  }

  /**
   * The argument order matches the repository constructor, which takes the schedulers before the
   * database in this class.
   */
  public static LoyaltyAccountInfoRepositoryImpl newInstance(LucidPayApi api,
      RxJavaSchedulers schedulers, LoyaltyAccountInfoDatabase database,
      LoyaltyLoginManager loginManager) {
    return new LoyaltyAccountInfoRepositoryImpl(api, schedulers, database, loginManager);
  }
}
