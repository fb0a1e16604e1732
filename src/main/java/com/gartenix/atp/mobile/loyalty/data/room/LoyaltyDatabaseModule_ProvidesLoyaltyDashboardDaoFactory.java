/*
 * Hands out a LoyaltyDashboardDao through Dagger's Factory interface. On each get() it takes a
 * LoyaltyDatabase from its provider and passes it to the module's providesLoyaltyDashboardDao.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyDashboardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesLoyaltyDashboardDaoFactory implements Factory<LoyaltyDashboardDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesLoyaltyDashboardDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyDashboardDao get() {
    // Each call asks the provider anew; any reuse of the database or DAO comes from the provider
    // or the module, not from this class.
    return providesLoyaltyDashboardDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesLoyaltyDashboardDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesLoyaltyDashboardDaoFactory(databaseProvider);
  }

  public static LoyaltyDashboardDao providesLoyaltyDashboardDao(LoyaltyDatabase database) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesLoyaltyDashboardDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
