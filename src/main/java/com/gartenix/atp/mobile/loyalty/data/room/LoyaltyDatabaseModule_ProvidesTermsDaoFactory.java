/*
 * Supplies a LoyaltyTermsDao by passing the LoyaltyDatabase from its provider to the static
 * providesTermsDao on LoyaltyDatabaseModule itself. The other terms factory in this package calls
 * the module's Companion object instead.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesTermsDaoFactory implements Factory<LoyaltyTermsDao> {
  private final Provider<LoyaltyDatabase> databaseProvider;

  public LoyaltyDatabaseModule_ProvidesTermsDaoFactory(Provider<LoyaltyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyTermsDao get() {
    // Re-reads the provider and re-invokes the module on every call.
    return providesTermsDao(databaseProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesTermsDaoFactory create(
      Provider<LoyaltyDatabase> databaseProvider) {
    return new LoyaltyDatabaseModule_ProvidesTermsDaoFactory(databaseProvider);
  }

  public static LoyaltyTermsDao providesTermsDao(LoyaltyDatabase database) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesTermsDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
