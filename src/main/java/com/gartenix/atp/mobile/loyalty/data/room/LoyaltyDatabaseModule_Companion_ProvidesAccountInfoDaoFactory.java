/*
 * Supplies a LoyaltyAccountInfoDao to Dagger by taking the LoyaltyDatabase from its provider and
 * passing it to the Companion method of LoyaltyDatabaseModule. get resolves the database on each
 * call and delegates to the static providesAccountInfoDao, which rejects a null result.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesAccountInfoDaoFactory implements Factory<LoyaltyAccountInfoDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesAccountInfoDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyAccountInfoDao get() {
    return providesAccountInfoDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesAccountInfoDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesAccountInfoDaoFactory(databaseProvider);
  }

  public static LoyaltyAccountInfoDao providesAccountInfoDao(LoyaltyDatabase database) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers never receive a null DAO.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesAccountInfoDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
