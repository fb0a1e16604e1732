/*
 * Turns a DataService into a DataServiceMethods by passing the provider's current DataService to
 * provideDataServiceMethods on the held AppNetworkModule. The DataService is resolved lazily:
 * serviceProvider is read only inside get(), so constructing the factory does not build a
 * DataService.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvideDataServiceMethodsFactory implements Factory<DataServiceMethods> {
  private final AppNetworkModule module;

  private final Provider<DataService> serviceProvider;

  public AppNetworkModule_ProvideDataServiceMethodsFactory(AppNetworkModule module,
      Provider<DataService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataServiceMethods get() {
    // A fresh DataService lookup happens on every call here, and whether that yields a shared
    // instance depends on serviceProvider.
    return provideDataServiceMethods(module, serviceProvider.get());
  }

  public static AppNetworkModule_ProvideDataServiceMethodsFactory create(AppNetworkModule module,
      Provider<DataService> serviceProvider) {
    return new AppNetworkModule_ProvideDataServiceMethodsFactory(module, serviceProvider);
  }

  public static DataServiceMethods provideDataServiceMethods(AppNetworkModule instance,
      DataService service) {
    return Preconditions.checkNotNull(instance.provideDataServiceMethods(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
