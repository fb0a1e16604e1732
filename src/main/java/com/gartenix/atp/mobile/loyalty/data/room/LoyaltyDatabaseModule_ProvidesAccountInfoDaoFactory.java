/*
 * Builds a LoyaltyAccountInfoDao for Dagger from a LoyaltyDatabase taken from the stored provider.
 * It calls the module's static providesAccountInfoDao directly rather than through a companion
 * object.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesAccountInfoDaoFactory implements Factory<LoyaltyAccountInfoDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesAccountInfoDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyAccountInfoDao get() {
    return providesAccountInfoDao(databaseProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same database provider.
   */
  public static LoyaltyDatabaseModule_ProvidesAccountInfoDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesAccountInfoDaoFactory(databaseProvider);
  }

  public static LoyaltyAccountInfoDao providesAccountInfoDao(LoyaltyDatabase database) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // class being injected.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesAccountInfoDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
