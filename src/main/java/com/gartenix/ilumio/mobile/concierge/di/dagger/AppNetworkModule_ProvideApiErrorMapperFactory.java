/*
 * Supplies an APIErrorMapper by asking the held AppNetworkModule instance to build one from a Gson
 * fetched from gsonProvider on each get() call. The static create and provideApiErrorMapper let
 * callers build the factory, or invoke the module method directly with a Gson already in hand.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvideApiErrorMapperFactory implements Factory<APIErrorMapper> {
  private final AppNetworkModule module;

  private final Provider<Gson> gsonProvider;

  public AppNetworkModule_ProvideApiErrorMapperFactory(AppNetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public APIErrorMapper get() {
    return provideApiErrorMapper(module, gsonProvider.get());
  }

  public static AppNetworkModule_ProvideApiErrorMapperFactory create(AppNetworkModule module,
      Provider<Gson> gsonProvider) {
    return new AppNetworkModule_ProvideApiErrorMapperFactory(module, gsonProvider);
  }

  public static APIErrorMapper provideApiErrorMapper(AppNetworkModule instance, Gson gson) {
    // A null mapper from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideApiErrorMapper(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
