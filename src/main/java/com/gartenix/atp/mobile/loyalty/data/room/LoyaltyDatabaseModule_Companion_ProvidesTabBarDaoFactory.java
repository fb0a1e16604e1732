/*
 * Supplies a LoyaltyBottomMenuItemsDao to Dagger through the module method named
 * providesTabBarDao. get resolves the LoyaltyDatabase provider and hands the database to the
 * static method below, which delegates to LoyaltyDatabaseModule.Companion and guards against null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesTabBarDaoFactory implements Factory<LoyaltyBottomMenuItemsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesTabBarDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyBottomMenuItemsDao get() {
    return providesTabBarDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesTabBarDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesTabBarDaoFactory(databaseProvider);
  }

  public static LoyaltyBottomMenuItemsDao providesTabBarDao(LoyaltyDatabase database) {
    // A null DAO from the module causes a NullPointerException with this message here rather than
    // a null being injected.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesTabBarDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
