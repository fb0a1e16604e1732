/*
 * Provides LoyaltyTransactionsDao objects to Dagger by pairing the stored LoyaltyDatabase provider
 * with the module's providesLoyaltyTransactionsDao. get() resolves the provider, and the static
 * helper makes the call and the null check.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesLoyaltyTransactionsDaoFactory implements Factory<LoyaltyTransactionsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesLoyaltyTransactionsDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyTransactionsDao get() {
    return providesLoyaltyTransactionsDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesLoyaltyTransactionsDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesLoyaltyTransactionsDaoFactory(databaseProvider);
  }

  /**
   * Can be called directly with a database, bypassing the provider; get() also routes through
   * here, so both paths share one null check.
   */
  public static LoyaltyTransactionsDao providesLoyaltyTransactionsDao(LoyaltyDatabase database) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesLoyaltyTransactionsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
