/*
 * Supplies a LoyaltyAccountProfileDao to Dagger: get fetches the LoyaltyDatabase from its provider
 * and passes it to the static providesLoyaltyAccountProfileDao. That method forwards to
 * LoyaltyDatabaseModule.Companion and refuses a null answer, so the DAO always comes from the
 * given database.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesLoyaltyAccountProfileDaoFactory implements Factory<LoyaltyAccountProfileDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesLoyaltyAccountProfileDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyAccountProfileDao get() {
    return providesLoyaltyAccountProfileDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesLoyaltyAccountProfileDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesLoyaltyAccountProfileDaoFactory(databaseProvider);
  }

  public static LoyaltyAccountProfileDao providesLoyaltyAccountProfileDao(LoyaltyDatabase database) {
    // If the module method returns null, a NullPointerException with this message is thrown here,
    // so no null DAO is handed out.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesLoyaltyAccountProfileDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
