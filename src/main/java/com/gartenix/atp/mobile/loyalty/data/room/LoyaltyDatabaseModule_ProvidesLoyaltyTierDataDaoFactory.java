/*
 * Turns a LoyaltyDatabase provider into a LoyaltyTierDataDao factory. get() fetches the database,
 * calls the module's providesLoyaltyTierDataDao and checks that the result is not null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesLoyaltyTierDataDaoFactory implements Factory<LoyaltyTierDataDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesLoyaltyTierDataDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyTierDataDao get() {
    // Fetching inside get() defers the database request until a DAO is asked for, and repeats that
    // request on every call.
    return providesLoyaltyTierDataDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesLoyaltyTierDataDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    // Static alternative to the constructor.
    return new LoyaltyDatabaseModule_ProvidesLoyaltyTierDataDaoFactory(databaseProvider);
  }

  public static LoyaltyTierDataDao providesLoyaltyTierDataDao(LoyaltyDatabase database) {
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesLoyaltyTierDataDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
