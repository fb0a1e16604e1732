/*
 * Supplies a LoyaltyTransactionsDao to Dagger. On each get it resolves the LoyaltyDatabase
 * provider and passes the database to the static providesLoyaltyTransactionsDao, which forwards to
 * LoyaltyDatabaseModule.Companion and refuses a null result.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTransactionsDaoFactory implements Factory<LoyaltyTransactionsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTransactionsDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyTransactionsDao get() {
    return providesLoyaltyTransactionsDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTransactionsDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTransactionsDaoFactory(databaseProvider);
  }

  public static LoyaltyTransactionsDao providesLoyaltyTransactionsDao(LoyaltyDatabase database) {
    // If the module returns null, a NullPointerException with this message is thrown here, so no
    // caller ever receives a null transactions DAO from this factory.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesLoyaltyTransactionsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
