/*
 * Supplies a LoyaltySideBarItemsDao to Dagger. get resolves the LoyaltyDatabase provider and
 * passes the database to the static providesSideBarDao, which calls
 * LoyaltyDatabaseModule.Companion.providesSideBarDao and rejects a null result.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesSideBarDaoFactory implements Factory<LoyaltySideBarItemsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesSideBarDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltySideBarItemsDao get() {
    return providesSideBarDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesSideBarDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesSideBarDaoFactory(databaseProvider);
  }

  public static LoyaltySideBarItemsDao providesSideBarDao(LoyaltyDatabase database) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the side-bar DAO handed out is never null.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesSideBarDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
