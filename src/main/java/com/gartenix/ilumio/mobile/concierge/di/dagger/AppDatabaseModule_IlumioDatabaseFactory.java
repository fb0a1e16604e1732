/*
 * Lets Dagger build the IlumioDatabase: get reads a Context from its provider on every call and
 * passes it to AppDatabaseModule.ilumioDatabase. The factory keeps no instance, so any
 * single-instance guarantee must come from the module or its scope.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_IlumioDatabaseFactory implements Factory<IlumioDatabase> {
  private final AppDatabaseModule module;

  private final Provider<Context> contextProvider;

  public AppDatabaseModule_IlumioDatabaseFactory(AppDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IlumioDatabase get() {
    return ilumioDatabase(module, contextProvider.get());
  }

  public static AppDatabaseModule_IlumioDatabaseFactory create(AppDatabaseModule module,
      Provider<Context> contextProvider) {
    return new AppDatabaseModule_IlumioDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null.
   */
  public static IlumioDatabase ilumioDatabase(AppDatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.ilumioDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
