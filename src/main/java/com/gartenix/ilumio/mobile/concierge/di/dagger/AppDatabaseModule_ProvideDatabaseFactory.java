/*
 * Provides the AppDatabase for injection by calling AppDatabaseModule.provideDatabase, which takes
 * no dependencies, on every get call without caching the result.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final AppDatabaseModule module;

  public AppDatabaseModule_ProvideDatabaseFactory(AppDatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module);
  }

  public static AppDatabaseModule_ProvideDatabaseFactory create(AppDatabaseModule module) {
    return new AppDatabaseModule_ProvideDatabaseFactory(module);
  }

  /**
   * A null returned by the module is turned into a NullPointerException carrying this message.
   */
  public static AppDatabase provideDatabase(AppDatabaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
