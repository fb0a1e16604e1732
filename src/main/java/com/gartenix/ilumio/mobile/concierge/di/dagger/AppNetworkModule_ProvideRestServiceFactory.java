/*
 * Supplies a RestApi by calling provideRestService on the held AppNetworkModule. Each get()
 * repeats that call with no other inputs, so any single shared RestApi must be arranged outside
 * this class, not by the factory itself.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNetworkModule_ProvideRestServiceFactory implements Factory<RestApi> {
  private final AppNetworkModule module;

  public AppNetworkModule_ProvideRestServiceFactory(AppNetworkModule module) {
    this.module = module;
  }

  @Override
  public RestApi get() {
    return provideRestService(module);
  }

  public static AppNetworkModule_ProvideRestServiceFactory create(AppNetworkModule module) {
    return new AppNetworkModule_ProvideRestServiceFactory(module);
  }

  public static RestApi provideRestService(AppNetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRestService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
