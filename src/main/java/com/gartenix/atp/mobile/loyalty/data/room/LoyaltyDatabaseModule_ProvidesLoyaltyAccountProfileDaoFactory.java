/*
 * Provides a LoyaltyAccountProfileDao on demand. Dagger calls get(), which resolves the database
 * provider and delegates to the module's providesLoyaltyAccountProfileDao, guarding the result
 * against null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesLoyaltyAccountProfileDaoFactory implements Factory<LoyaltyAccountProfileDao> {
  /**
   * Read only inside get(), so constructing this factory never asks for the database.
   */
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesLoyaltyAccountProfileDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyAccountProfileDao get() {
    return providesLoyaltyAccountProfileDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesLoyaltyAccountProfileDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesLoyaltyAccountProfileDaoFactory(databaseProvider);
  }

  /**
   * Usable without the provider when a database is already at hand, and applies the same null
   * check as get().
   */
  public static LoyaltyAccountProfileDao providesLoyaltyAccountProfileDao(LoyaltyDatabase database) {
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesLoyaltyAccountProfileDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
