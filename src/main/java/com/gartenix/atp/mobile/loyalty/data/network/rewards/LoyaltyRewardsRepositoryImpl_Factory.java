/*
 * Supplies LoyaltyRewardsRepositoryImpl objects through Dagger's Factory interface, with a
 * RewardsDatabase in place of an offers database. The constructor only stores the four providers.
 * get() draws one value from each and forwards them to newInstance. newInstance's parameter order
 * (api, login manager, schedulers, database) must match the repository constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.network.rewards;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.rewards.RewardsDatabase;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRewardsRepositoryImpl_Factory implements Factory<LoyaltyRewardsRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<RewardsDatabase> databaseProvider;

  public LoyaltyRewardsRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<RewardsDatabase> databaseProvider) {
    // Providers are stored without checks, so a null one surfaces only when get() calls it.
    this.apiProvider = apiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyRewardsRepositoryImpl get() {
    // Every call yields a new repository and queries the providers left to right.
    return newInstance(apiProvider.get(), loginManagerProvider.get(), schedulersProvider.get(), databaseProvider.get());
  }

  /**
   * create defers all dependency lookups, because the providers are not read until get() runs.
   */
  public static LoyaltyRewardsRepositoryImpl_Factory create(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<RewardsDatabase> databaseProvider) {
    return new LoyaltyRewardsRepositoryImpl_Factory(apiProvider, loginManagerProvider, schedulersProvider, databaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static LoyaltyRewardsRepositoryImpl newInstance(LucidPayApi api,
      LoyaltyLoginManager loginManager, RxJavaSchedulers schedulers, RewardsDatabase database) {
    return new LoyaltyRewardsRepositoryImpl(api, loginManager, schedulers, database);
  }
}
