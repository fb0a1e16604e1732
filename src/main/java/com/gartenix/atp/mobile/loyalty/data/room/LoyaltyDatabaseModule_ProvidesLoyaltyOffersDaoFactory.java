/*
 * Creates LoyaltyOffersDao instances for Dagger. It resolves the stored LoyaltyDatabase provider
 * and forwards the database to the module's providesLoyaltyOffersDao, which must not return null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesLoyaltyOffersDaoFactory implements Factory<LoyaltyOffersDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesLoyaltyOffersDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyOffersDao get() {
    return providesLoyaltyOffersDao(databaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, so wiring code can build the factory from a provider
   * alone.
   */
  public static LoyaltyDatabaseModule_ProvidesLoyaltyOffersDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesLoyaltyOffersDaoFactory(databaseProvider);
  }

  public static LoyaltyOffersDao providesLoyaltyOffersDao(LoyaltyDatabase database) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesLoyaltyOffersDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
