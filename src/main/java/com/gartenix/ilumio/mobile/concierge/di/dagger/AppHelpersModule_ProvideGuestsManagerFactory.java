/*
 * Supplies the GuestsManager created by AppHelpersModule, going back to the module on every get().
 * It needs no other dependencies and keeps only the module reference.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideGuestsManagerFactory implements Factory<GuestsManager> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideGuestsManagerFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public GuestsManager get() {
    return provideGuestsManager(module);
  }

  public static AppHelpersModule_ProvideGuestsManagerFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideGuestsManagerFactory(module);
  }

  /**
   * If the module yields null, NullPointerException with the fixed message is thrown rather than
   * returning null.
   */
  public static GuestsManager provideGuestsManager(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideGuestsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
