/*
 * Supplies a LoyaltyTermsDao to Dagger. Each get() pulls a LoyaltyDatabase from the injected
 * provider and hands it to the method on the module's Companion object, whose result must not be
 * null.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesTermsDaoFactory implements Factory<LoyaltyTermsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesTermsDaoFactory(
      Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyTermsDao get() {
    // No caching here: every call re-reads the provider and re-runs the companion method.
    return providesTermsDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesTermsDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesTermsDaoFactory(databaseProvider);
  }

  public static LoyaltyTermsDao providesTermsDao(LoyaltyDatabase database) {
    // Throws NullPointerException with this message if the companion method returns null.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesTermsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
