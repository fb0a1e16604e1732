/*
 * Supplies a LoyaltyDashboardDao to Dagger. get resolves the LoyaltyDatabase provider and passes
 * the database to the static providesLoyaltyDashboardDao, which calls the matching
 * LoyaltyDatabaseModule.Companion method and checks the result for null before returning it.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyDashboardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesLoyaltyDashboardDaoFactory implements Factory<LoyaltyDashboardDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesLoyaltyDashboardDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyDashboardDao get() {
    return providesLoyaltyDashboardDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesLoyaltyDashboardDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesLoyaltyDashboardDaoFactory(databaseProvider);
  }

  public static LoyaltyDashboardDao providesLoyaltyDashboardDao(LoyaltyDatabase database) {
    // A null result from the module stops here with a NullPointerException that carries this
    // message, instead of reaching the code that asked for the DAO.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesLoyaltyDashboardDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
