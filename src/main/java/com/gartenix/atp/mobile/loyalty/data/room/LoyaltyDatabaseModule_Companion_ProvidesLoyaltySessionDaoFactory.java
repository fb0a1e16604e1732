/*
 * Supplies a LoyaltySessionDao to Dagger. get resolves the LoyaltyDatabase provider and hands the
 * database to the static providesLoyaltySessionDao, which calls
 * LoyaltyDatabaseModule.Companion.providesLoyaltySessionDao and checks that the value returned is
 * not null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesLoyaltySessionDaoFactory implements Factory<LoyaltySessionDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesLoyaltySessionDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltySessionDao get() {
    return providesLoyaltySessionDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesLoyaltySessionDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesLoyaltySessionDaoFactory(databaseProvider);
  }

  public static LoyaltySessionDao providesLoyaltySessionDao(LoyaltyDatabase database) {
    // A null session DAO from the module ends in a NullPointerException carrying this message, so
    // injection fails here instead of later.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesLoyaltySessionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
