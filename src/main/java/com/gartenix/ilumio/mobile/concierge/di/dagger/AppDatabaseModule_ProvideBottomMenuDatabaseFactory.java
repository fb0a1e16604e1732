/*
 * Provides the BottomMenuDatabase for injection by taking the IlumioDatabase from its provider and
 * handing it to AppDatabaseModule.provideBottomMenuDatabase. Each get call fetches the dependency
 * and calls the module again, so whether the same object comes back depends on the module and the
 * provider behind it.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase;
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideBottomMenuDatabaseFactory implements Factory<BottomMenuDatabase> {
  private final AppDatabaseModule module;

  private final Provider<IlumioDatabase> ilumioDatabaseProvider;

  public AppDatabaseModule_ProvideBottomMenuDatabaseFactory(AppDatabaseModule module,
      Provider<IlumioDatabase> ilumioDatabaseProvider) {
    this.module = module;
    this.ilumioDatabaseProvider = ilumioDatabaseProvider;
  }

  @Override
  public BottomMenuDatabase get() {
    return provideBottomMenuDatabase(module, ilumioDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideBottomMenuDatabaseFactory create(AppDatabaseModule module,
      Provider<IlumioDatabase> ilumioDatabaseProvider) {
    return new AppDatabaseModule_ProvideBottomMenuDatabaseFactory(module, ilumioDatabaseProvider);
  }

  /**
   * Static entry that other factories or components can call directly; a null from the module
   * becomes a NullPointerException with this message.
   */
  public static BottomMenuDatabase provideBottomMenuDatabase(AppDatabaseModule instance,
      IlumioDatabase ilumioDatabase) {
    return Preconditions.checkNotNull(
        instance.provideBottomMenuDatabase(ilumioDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
