/*
 * Resolves InfoPagesManager for Dagger by asking AppManagersModule through the static
 * provideInfoPagesManager on each get(). The factory holds only the module reference.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideInfoPagesManagerFactory implements Factory<InfoPagesManager> {
  private final AppManagersModule module;

  /**
   * Nothing is built at construction; the module is first used in get().
   */
  public AppManagersModule_ProvideInfoPagesManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public InfoPagesManager get() {
    return provideInfoPagesManager(module);
  }

  public static AppManagersModule_ProvideInfoPagesManagerFactory create(AppManagersModule module) {
    return new AppManagersModule_ProvideInfoPagesManagerFactory(module);
  }

  public static InfoPagesManager provideInfoPagesManager(AppManagersModule instance) {
    // A null manager stops injection with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInfoPagesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
