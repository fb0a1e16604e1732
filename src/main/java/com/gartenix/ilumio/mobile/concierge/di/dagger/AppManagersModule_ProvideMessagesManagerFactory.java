/*
 * Hands Dagger the MessagesManager made by AppManagersModule by sending each get() to the static
 * provideMessagesManager, which calls the module and rejects null with NullPointerException.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideMessagesManagerFactory implements Factory<MessagesManager> {
  /**
   * This is the only field. A null module is not caught here and would show up as
   * NullPointerException on the first get().
   */
  private final AppManagersModule module;

  public AppManagersModule_ProvideMessagesManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public MessagesManager get() {
    return provideMessagesManager(module);
  }

  public static AppManagersModule_ProvideMessagesManagerFactory create(AppManagersModule module) {
    return new AppManagersModule_ProvideMessagesManagerFactory(module);
  }

  public static MessagesManager provideMessagesManager(AppManagersModule instance) {
    return Preconditions.checkNotNull(instance.provideMessagesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
