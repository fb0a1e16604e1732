/*
 * Provides a GuestsRepository straight from AppRepositoryModule.providesGuestsRepository, with no
 * dependencies to resolve. get() only delegates to the static helper, which throws on a null
 * result.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvidesGuestsRepositoryFactory implements Factory<GuestsRepository> {
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvidesGuestsRepositoryFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public GuestsRepository get() {
    return providesGuestsRepository(module);
  }

  public static AppRepositoryModule_ProvidesGuestsRepositoryFactory create(
      AppRepositoryModule module) {
    return new AppRepositoryModule_ProvidesGuestsRepositoryFactory(module);
  }

  /**
   * The module method takes no arguments here, so nothing this factory holds can vary the
   * repository it returns.
   */
  public static GuestsRepository providesGuestsRepository(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.providesGuestsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
