/*
 * Produces a ContactRepository from a RestApi: each get() reads restServiceProvider once and
 * passes that RestApi, with the held AppRepositoryModule, to provideContactRepository. No
 * repository is stored here, so repeated get() calls each run the module method again.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
  private final AppRepositoryModule module;

  private final Provider<RestApi> restServiceProvider;

  public AppRepositoryModule_ProvideContactRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public ContactRepository get() {
    // The module field is final and set once, so every call goes through the same
    // AppRepositoryModule instance.
    return provideContactRepository(module, restServiceProvider.get());
  }

  public static AppRepositoryModule_ProvideContactRepositoryFactory create(
      AppRepositoryModule module, Provider<RestApi> restServiceProvider) {
    return new AppRepositoryModule_ProvideContactRepositoryFactory(module, restServiceProvider);
  }

  public static ContactRepository provideContactRepository(AppRepositoryModule instance,
      RestApi restService) {
    // A null ContactRepository from the module fails with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideContactRepository(restService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
