/*
 * Supplies a LoyaltyRewardsDao to Dagger. get takes the LoyaltyDatabase from its provider on each
 * call and passes it to the static providesLoyaltyRewardsDao, which forwards to the
 * LoyaltyDatabaseModule.Companion method of the same name and guards the result against null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesLoyaltyRewardsDaoFactory implements Factory<LoyaltyRewardsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesLoyaltyRewardsDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyRewardsDao get() {
    return providesLoyaltyRewardsDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesLoyaltyRewardsDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesLoyaltyRewardsDaoFactory(databaseProvider);
  }

  public static LoyaltyRewardsDao providesLoyaltyRewardsDao(LoyaltyDatabase database) {
    // When the module returns null, this throws a NullPointerException with the given message
    // rather than handing out a null rewards DAO.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesLoyaltyRewardsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
