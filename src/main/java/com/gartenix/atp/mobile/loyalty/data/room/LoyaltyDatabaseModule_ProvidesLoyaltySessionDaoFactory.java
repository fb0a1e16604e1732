/*
 * Produces a LoyaltySessionDao for Dagger from the LoyaltyDatabase given by its provider. It
 * delegates to the module's providesLoyaltySessionDao and rejects a null result.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesLoyaltySessionDaoFactory implements Factory<LoyaltySessionDao> {
  /**
   * The only state: final, set once in the constructor, then read on each get().
   */
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesLoyaltySessionDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltySessionDao get() {
    return providesLoyaltySessionDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesLoyaltySessionDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesLoyaltySessionDaoFactory(databaseProvider);
  }

  public static LoyaltySessionDao providesLoyaltySessionDao(LoyaltyDatabase database) {
    // Throws NullPointerException with this message if the module returns null, so injected
    // classes never receive a null DAO.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesLoyaltySessionDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
