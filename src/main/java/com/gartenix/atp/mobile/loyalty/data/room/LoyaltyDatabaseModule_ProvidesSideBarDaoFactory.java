/*
 * Supplies a LoyaltySideBarItemsDao through Dagger's Factory interface. On each get() it resolves
 * the LoyaltyDatabase provider and delegates to the module's providesSideBarDao, with a null check
 * on the result.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesSideBarDaoFactory implements Factory<LoyaltySideBarItemsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesSideBarDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltySideBarItemsDao get() {
    // Repeated calls re-read the provider and re-run the module method; this class does not cache.
    return providesSideBarDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesSideBarDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesSideBarDaoFactory(databaseProvider);
  }

  public static LoyaltySideBarItemsDao providesSideBarDao(LoyaltyDatabase database) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesSideBarDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
