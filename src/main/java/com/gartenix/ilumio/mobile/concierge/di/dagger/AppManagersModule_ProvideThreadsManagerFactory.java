/*
 * Provides ThreadsManager to Dagger: the factory keeps the AppManagersModule and, on each get(),
 * has the static provideThreadsManager ask it for a manager.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideThreadsManagerFactory implements Factory<ThreadsManager> {
  private final AppManagersModule module;

  public AppManagersModule_ProvideThreadsManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public ThreadsManager get() {
    return provideThreadsManager(module);
  }

  public static AppManagersModule_ProvideThreadsManagerFactory create(AppManagersModule module) {
    return new AppManagersModule_ProvideThreadsManagerFactory(module);
  }

  public static ThreadsManager provideThreadsManager(AppManagersModule instance) {
    // Rejects a null ThreadsManager with NullPointerException and this message, so a caller of
    // get() receives either a value or an exception.
    return Preconditions.checkNotNull(instance.provideThreadsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
