/*
 * Builds LoyaltyTransactionsPresenter objects from a schedulers provider and a transactions
 * repository provider. The providers are only kept at construction. get resolves both of them and
 * passes the results to newInstance, which calls the presenter constructor. newInstance also lets
 * a caller supply both objects directly without any providers.
 */
package com.gartenix.atp.mobile.loyalty.features.transactions;

import com.gartenix.atp.mobile.loyalty.data.network.transactions.repository.LoyaltyTransactionsRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTransactionsPresenter_Factory implements Factory<LoyaltyTransactionsPresenter> {
  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyTransactionsRepository> transactionsRepositoryProvider;

  public LoyaltyTransactionsPresenter_Factory(Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyTransactionsRepository> transactionsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public LoyaltyTransactionsPresenter get() {
    // Both providers are queried again on every call. Each call therefore yields a new presenter,
    // whose dependencies are only as shared as the providers make them.
    return newInstance(schedulersProvider.get(), transactionsRepositoryProvider.get());
  }

  public static LoyaltyTransactionsPresenter_Factory create(
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyTransactionsRepository> transactionsRepositoryProvider) {
    return new LoyaltyTransactionsPresenter_Factory(schedulersProvider, transactionsRepositoryProvider);
  }

  /**
   * The parameters take instances despite their names. Schedulers must come first, matching the
   * LoyaltyTransactionsPresenter constructor.
   */
  public static LoyaltyTransactionsPresenter newInstance(RxJavaSchedulers schedulersProvider,
      LoyaltyTransactionsRepository transactionsRepositoryProvider) {
    return new LoyaltyTransactionsPresenter(schedulersProvider, transactionsRepositoryProvider);
  }
}
