/*
 * Builds the LoyaltyDatabase that the DAO factories in this package consume. It takes an Android
 * Context from its provider and passes it to the module's providesRoomDatabase.
 */
package com.gartenix.atp.mobile.loyalty.data.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDatabaseModule_ProvidesRoomDatabaseFactory implements Factory<LoyaltyDatabase> {
  private final Provider<Context> contextProvider;

  public LoyaltyDatabaseModule_ProvidesRoomDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyDatabase get() {
    // No instance is kept here; each call asks the module again.
    return providesRoomDatabase(contextProvider.get());
  }

  public static LoyaltyDatabaseModule_ProvidesRoomDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new LoyaltyDatabaseModule_ProvidesRoomDatabaseFactory(contextProvider);
  }

  public static LoyaltyDatabase providesRoomDatabase(Context context) {
    // A null database fails at once with NullPointerException.
    return Preconditions.checkNotNull(LoyaltyDatabaseModule.providesRoomDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
