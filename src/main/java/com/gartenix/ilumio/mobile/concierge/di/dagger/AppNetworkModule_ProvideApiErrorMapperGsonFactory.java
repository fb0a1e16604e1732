/*
 * Supplies a Gson by calling provideApiErrorMapperGson on the held AppNetworkModule. It takes no
 * other inputs, so each get() simply repeats that module call.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNetworkModule_ProvideApiErrorMapperGsonFactory implements Factory<Gson> {
  private final AppNetworkModule module;

  public AppNetworkModule_ProvideApiErrorMapperGsonFactory(AppNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideApiErrorMapperGson(module);
  }

  public static AppNetworkModule_ProvideApiErrorMapperGsonFactory create(AppNetworkModule module) {
    return new AppNetworkModule_ProvideApiErrorMapperGsonFactory(module);
  }

  public static Gson provideApiErrorMapperGson(AppNetworkModule instance) {
    // Null from the module method raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideApiErrorMapperGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
