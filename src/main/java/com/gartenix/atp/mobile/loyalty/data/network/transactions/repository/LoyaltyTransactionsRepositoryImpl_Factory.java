/*
 * Supplies LoyaltyTransactionsRepositoryImpl instances to Dagger from four providers: the
 * LucidPayApi client, the loyalty login manager, the transactions database and the Rx schedulers.
 * create and the constructor only store the providers. get resolves each one and hands the values
 * to newInstance, which calls the repository constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.network.transactions.repository;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.data.local.transactions.database.LoyaltyTransactionsDatabase;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTransactionsRepositoryImpl_Factory implements Factory<LoyaltyTransactionsRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  private final Provider<LoyaltyTransactionsDatabase> databaseProvider;

  /**
   * Schedulers come last here, after the database, unlike in the tier-data factory. The
   * constructor, create, get and newInstance all keep this order, so swapping two same-position
   * arguments would not compile only because their types differ.
   */
  private final Provider<RxJavaSchedulers> schedulersProvider;

  public LoyaltyTransactionsRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<LoyaltyTransactionsDatabase> databaseProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.databaseProvider = databaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LoyaltyTransactionsRepositoryImpl get() {
    // Each call resolves the four providers in turn and returns a new repository, so repeated
    // calls do not share one instance through this class.
    return newInstance(apiProvider.get(), loginManagerProvider.get(), databaseProvider.get(), schedulersProvider.get());
  }

  public static LoyaltyTransactionsRepositoryImpl_Factory create(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<LoyaltyTransactionsDatabase> databaseProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new LoyaltyTransactionsRepositoryImpl_Factory(apiProvider, loginManagerProvider, databaseProvider, schedulersProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, skipping the providers.
   */
  public static LoyaltyTransactionsRepositoryImpl newInstance(LucidPayApi api,
      LoyaltyLoginManager loginManager, LoyaltyTransactionsDatabase database,
      RxJavaSchedulers schedulers) {
    return new LoyaltyTransactionsRepositoryImpl(api, loginManager, database, schedulers);
  }
}
