/*
 * Supplies TierDataRepositoryImpl instances to Dagger from four providers: the LucidPayApi client,
 * the loyalty login manager, the Rx schedulers and the tier-data database. The constructor and
 * create only keep the providers. get pulls one value from each and forwards them to newInstance,
 * which calls the repository constructor with the arguments in the same order.
 */
package com.gartenix.atp.mobile.loyalty.data.network.tierData.repository;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabase;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierDataRepositoryImpl_Factory implements Factory<TierDataRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<TierDataDatabase> databaseProvider;

  public TierDataRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider, Provider<RxJavaSchedulers> schedulersProvider,
      Provider<TierDataDatabase> databaseProvider) {
    this.apiProvider = apiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TierDataRepositoryImpl get() {
    // Every call asks each provider for a value and builds a fresh repository. If any provider
    // throws, no repository is built and the exception reaches the caller.
    return newInstance(apiProvider.get(), loginManagerProvider.get(), schedulersProvider.get(), databaseProvider.get());
  }

  public static TierDataRepositoryImpl_Factory create(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider, Provider<RxJavaSchedulers> schedulersProvider,
      Provider<TierDataDatabase> databaseProvider) {
    return new TierDataRepositoryImpl_Factory(apiProvider, loginManagerProvider, schedulersProvider, databaseProvider);
  }

  /**
   * The parameter order api, loginManager, schedulers, database mirrors the repository constructor
   * and must change together with it and with get.
   */
  public static TierDataRepositoryImpl newInstance(LucidPayApi api, LoyaltyLoginManager loginManager,
      RxJavaSchedulers schedulers, TierDataDatabase database) {
    return new TierDataRepositoryImpl(api, loginManager, schedulers, database);
  }
}
