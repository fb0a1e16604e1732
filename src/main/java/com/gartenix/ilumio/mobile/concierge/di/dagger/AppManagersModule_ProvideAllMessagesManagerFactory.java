/*
 * Supplies Dagger with the AllMessagesManager built by AppManagersModule. get() calls the static
 * provideAllMessagesManager, which asks the module and throws NullPointerException if it returns
 * null.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideAllMessagesManagerFactory implements Factory<AllMessagesManager> {
  private final AppManagersModule module;

  /**
   * The module is the only state. Each get() goes back to it, so this factory adds no caching of
   * the manager.
   */
  public AppManagersModule_ProvideAllMessagesManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public AllMessagesManager get() {
    return provideAllMessagesManager(module);
  }

  public static AppManagersModule_ProvideAllMessagesManagerFactory create(AppManagersModule module) {
    return new AppManagersModule_ProvideAllMessagesManagerFactory(module);
  }

  public static AllMessagesManager provideAllMessagesManager(AppManagersModule instance) {
    return Preconditions.checkNotNull(instance.provideAllMessagesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
