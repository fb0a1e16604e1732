/*
 * Provides the SideBarDatabase for injection by passing the IlumioDatabase from its provider to
 * the module method SidebarDatabase, mirrored here as a static method of the same name. Nothing is
 * cached here, so each get call runs the module method again.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_SidebarDatabaseFactory implements Factory<SideBarDatabase> {
  private final AppDatabaseModule module;

  private final Provider<IlumioDatabase> ilumioDatabaseProvider;

  public AppDatabaseModule_SidebarDatabaseFactory(AppDatabaseModule module,
      Provider<IlumioDatabase> ilumioDatabaseProvider) {
    this.module = module;
    this.ilumioDatabaseProvider = ilumioDatabaseProvider;
  }

  @Override
  public SideBarDatabase get() {
    return SidebarDatabase(module, ilumioDatabaseProvider.get());
  }

  public static AppDatabaseModule_SidebarDatabaseFactory create(AppDatabaseModule module,
      Provider<IlumioDatabase> ilumioDatabaseProvider) {
    return new AppDatabaseModule_SidebarDatabaseFactory(module, ilumioDatabaseProvider);
  }

  /**
   * Takes the dependency directly, for callers that already hold it; a null result from the module
   * raises a NullPointerException with this message.
   */
  public static SideBarDatabase SidebarDatabase(AppDatabaseModule instance,
      IlumioDatabase ilumioDatabase) {
    return Preconditions.checkNotNull(
        instance.SidebarDatabase(ilumioDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
