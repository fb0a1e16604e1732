/*
 * Supplies a LoyaltyOffersDao to Dagger by resolving the LoyaltyDatabase provider inside get and
 * passing the database to the static providesLoyaltyOffersDao. That method delegates to
 * LoyaltyDatabaseModule.Companion and rejects a null return.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesLoyaltyOffersDaoFactory implements Factory<LoyaltyOffersDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesLoyaltyOffersDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyOffersDao get() {
    return providesLoyaltyOffersDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesLoyaltyOffersDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesLoyaltyOffersDaoFactory(databaseProvider);
  }

  public static LoyaltyOffersDao providesLoyaltyOffersDao(LoyaltyDatabase database) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers never see a null offers DAO.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesLoyaltyOffersDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
