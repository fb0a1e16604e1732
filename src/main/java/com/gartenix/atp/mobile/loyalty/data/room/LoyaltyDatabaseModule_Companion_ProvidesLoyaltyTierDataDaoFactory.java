/*
 * Supplies a LoyaltyTierDataDao to Dagger. get fetches the LoyaltyDatabase from its provider and
 * passes it to the static providesLoyaltyTierDataDao, which delegates to
 * LoyaltyDatabaseModule.Companion and throws instead of returning null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTierDataDaoFactory implements Factory<LoyaltyTierDataDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTierDataDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyTierDataDao get() {
    return providesLoyaltyTierDataDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTierDataDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesLoyaltyTierDataDaoFactory(databaseProvider);
  }

  public static LoyaltyTierDataDao providesLoyaltyTierDataDao(LoyaltyDatabase database) {
    // checkNotNull raises a NullPointerException with this message if the module yields null, so
    // every returned tier-data DAO is non-null.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesLoyaltyTierDataDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
