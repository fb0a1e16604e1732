/*
 * Supplies the LoyaltyDatabase to Dagger. get takes an Android Context from its provider and
 * passes it to LoyaltyDatabaseModule.Companion.providesRoomDatabase through the static method
 * below. The DAO factories in this package each take a Provider of this LoyaltyDatabase type.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_Companion_ProvidesRoomDatabaseFactory implements Factory<LoyaltyDatabase> {
  private final Provider<Context> contextProvider;

  public LoyaltyDatabaseModule_Companion_ProvidesRoomDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyDatabase get() {
    return providesRoomDatabase(contextProvider.get());
  }

  public static LoyaltyDatabaseModule_Companion_ProvidesRoomDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new LoyaltyDatabaseModule_Companion_ProvidesRoomDatabaseFactory(contextProvider);
  }

  public static LoyaltyDatabase providesRoomDatabase(Context context) {
    // A null database from the module ends in a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.Companion.providesRoomDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
