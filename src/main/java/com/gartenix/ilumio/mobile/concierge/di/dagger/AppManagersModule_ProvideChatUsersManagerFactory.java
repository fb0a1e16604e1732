/*
 * Provides ChatUsersManager to Dagger from AppManagersModule: get() hands the stored module to the
 * static provideChatUsersManager, which returns the module's result after rejecting null.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ChatUsersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideChatUsersManagerFactory implements Factory<ChatUsersManager> {
  private final AppManagersModule module;

  public AppManagersModule_ProvideChatUsersManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public ChatUsersManager get() {
    // Each call asks the module again; whether the same manager comes back is up to the module
    // method.
    return provideChatUsersManager(module);
  }

  public static AppManagersModule_ProvideChatUsersManagerFactory create(AppManagersModule module) {
    return new AppManagersModule_ProvideChatUsersManagerFactory(module);
  }

  public static ChatUsersManager provideChatUsersManager(AppManagersModule instance) {
    return Preconditions.checkNotNull(instance.provideChatUsersManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
