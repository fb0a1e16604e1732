/*
 * Supplies a LoyaltyRewardsDao. get() resolves the LoyaltyDatabase provider and passes the
 * database to the module's providesLoyaltyRewardsDao. The static method of the same name does that
 * delegation and the null check for callers that already hold a database.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesLoyaltyRewardsDaoFactory implements Factory<LoyaltyRewardsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesLoyaltyRewardsDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyRewardsDao get() {
    // The provider is consulted on every call; this class keeps no DAO of its own.
    return providesLoyaltyRewardsDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesLoyaltyRewardsDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesLoyaltyRewardsDaoFactory(databaseProvider);
  }

  public static LoyaltyRewardsDao providesLoyaltyRewardsDao(LoyaltyDatabase database) {
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesLoyaltyRewardsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
