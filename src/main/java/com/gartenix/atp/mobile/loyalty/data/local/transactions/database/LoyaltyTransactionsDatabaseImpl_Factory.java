/*
 * Builds LoyaltyTransactionsDatabaseImpl objects for injection: the factory keeps a provider of
 * LoyaltyTransactionsDao, and get() resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.local.transactions.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTransactionsDatabaseImpl_Factory implements Factory<LoyaltyTransactionsDatabaseImpl> {
  private final Provider<LoyaltyTransactionsDao> daoProvider;

  public LoyaltyTransactionsDatabaseImpl_Factory(Provider<LoyaltyTransactionsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltyTransactionsDatabaseImpl get() {
    // Every call builds a new database object, but whether it gets the same DAO each time depends
    // on the provider's scope.
    return newInstance(daoProvider.get());
  }

  public static LoyaltyTransactionsDatabaseImpl_Factory create(
      Provider<LoyaltyTransactionsDao> daoProvider) {
    return new LoyaltyTransactionsDatabaseImpl_Factory(daoProvider);
  }

  public static LoyaltyTransactionsDatabaseImpl newInstance(LoyaltyTransactionsDao dao) {
    return new LoyaltyTransactionsDatabaseImpl(dao);
  }
}
