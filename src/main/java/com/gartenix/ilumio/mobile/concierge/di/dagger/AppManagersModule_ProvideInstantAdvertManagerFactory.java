/*
 * Supplies an InstantAdvertManager to Dagger from AppManagersModule. get() and direct callers of
 * the static provideInstantAdvertManager go through the same module call and null check.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideInstantAdvertManagerFactory implements Factory<InstantAdvertManager> {
  private final AppManagersModule module;

  public AppManagersModule_ProvideInstantAdvertManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public InstantAdvertManager get() {
    // No caching: each get() makes a fresh call to the module.
    return provideInstantAdvertManager(module);
  }

  public static AppManagersModule_ProvideInstantAdvertManagerFactory create(
      AppManagersModule module) {
    return new AppManagersModule_ProvideInstantAdvertManagerFactory(module);
  }

  public static InstantAdvertManager provideInstantAdvertManager(AppManagersModule instance) {
    // If the module's method returns null, checkNotNull throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideInstantAdvertManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
