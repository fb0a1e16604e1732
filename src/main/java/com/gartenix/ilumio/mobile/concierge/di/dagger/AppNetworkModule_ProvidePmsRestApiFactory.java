/*
 * Supplies a PmsRestApi by delegating to providePmsRestApi on the held AppNetworkModule, with no
 * other dependencies. The static create and helper methods let callers build the factory or call
 * the module method directly.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNetworkModule_ProvidePmsRestApiFactory implements Factory<PmsRestApi> {
  private final AppNetworkModule module;

  public AppNetworkModule_ProvidePmsRestApiFactory(AppNetworkModule module) {
    this.module = module;
  }

  @Override
  public PmsRestApi get() {
    return providePmsRestApi(module);
  }

  public static AppNetworkModule_ProvidePmsRestApiFactory create(AppNetworkModule module) {
    return new AppNetworkModule_ProvidePmsRestApiFactory(module);
  }

  public static PmsRestApi providePmsRestApi(AppNetworkModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePmsRestApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
