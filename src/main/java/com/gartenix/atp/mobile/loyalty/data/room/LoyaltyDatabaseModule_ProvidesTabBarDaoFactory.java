/*
 * Produces the LoyaltyBottomMenuItemsDao through the module method named providesTabBarDao. It
 * passes the LoyaltyDatabase from its provider to that method and rejects a null result.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesTabBarDaoFactory implements Factory<LoyaltyBottomMenuItemsDao> {
  /**
   * Final and set once in the constructor; get() reads it on every call.
   */
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesTabBarDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyBottomMenuItemsDao get() {
    // Each call resolves the provider again and calls the module method again.
    return providesTabBarDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesTabBarDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesTabBarDaoFactory(databaseProvider);
  }

  public static LoyaltyBottomMenuItemsDao providesTabBarDao(LoyaltyDatabase database) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesTabBarDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
