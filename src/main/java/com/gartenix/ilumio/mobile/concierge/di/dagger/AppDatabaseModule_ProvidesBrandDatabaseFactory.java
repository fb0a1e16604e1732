/*
 * Provides the BrandDatabase for injection: get asks its provider for the IlumioDatabase, then
 * calls AppDatabaseModule.providesBrandDatabase with it. The factory holds only the module and the
 * provider, so repeat calls reach the module again unless the binding is scoped elsewhere.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase;
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesBrandDatabaseFactory implements Factory<BrandDatabase> {
  private final AppDatabaseModule module;

  private final Provider<IlumioDatabase> ilumioDatabaseProvider;

  public AppDatabaseModule_ProvidesBrandDatabaseFactory(AppDatabaseModule module,
      Provider<IlumioDatabase> ilumioDatabaseProvider) {
    this.module = module;
    this.ilumioDatabaseProvider = ilumioDatabaseProvider;
  }

  @Override
  public BrandDatabase get() {
    return providesBrandDatabase(module, ilumioDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvidesBrandDatabaseFactory create(AppDatabaseModule module,
      Provider<IlumioDatabase> ilumioDatabaseProvider) {
    return new AppDatabaseModule_ProvidesBrandDatabaseFactory(module, ilumioDatabaseProvider);
  }

  /**
   * Callable without a factory instance when the database is already in hand. The module must not
   * return null, or a NullPointerException with this message is thrown.
   */
  public static BrandDatabase providesBrandDatabase(AppDatabaseModule instance,
      IlumioDatabase ilumioDatabase) {
    return Preconditions.checkNotNull(
        instance.providesBrandDatabase(ilumioDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
