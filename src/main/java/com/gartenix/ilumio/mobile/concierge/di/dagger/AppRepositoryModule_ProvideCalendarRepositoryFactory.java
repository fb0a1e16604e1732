/*
 * Produces a CalendarRepository from a RestApi: get() reads restServiceProvider and hands the
 * result to provideCalendarRepository on the held AppRepositoryModule. The static create and
 * provideCalendarRepository let callers build the factory, or run the module method with a RestApi
 * already in hand, and both paths share the same null check.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final AppRepositoryModule module;

  private final Provider<RestApi> restServiceProvider;

  public AppRepositoryModule_ProvideCalendarRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public CalendarRepository get() {
    return provideCalendarRepository(module, restServiceProvider.get());
  }

  public static AppRepositoryModule_ProvideCalendarRepositoryFactory create(
      AppRepositoryModule module, Provider<RestApi> restServiceProvider) {
    return new AppRepositoryModule_ProvideCalendarRepositoryFactory(module, restServiceProvider);
  }

  public static CalendarRepository provideCalendarRepository(AppRepositoryModule instance,
      RestApi restService) {
    // Null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideCalendarRepository(restService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
