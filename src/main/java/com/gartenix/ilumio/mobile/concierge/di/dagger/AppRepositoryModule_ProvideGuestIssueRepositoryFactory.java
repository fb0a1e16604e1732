/*
 * Provides a GuestIssueRepository from a single RestApi dependency: get() fetches the RestApi, and
 * the static helper passes it to the module method, throwing if that returns null.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.repository.GuestIssueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideGuestIssueRepositoryFactory implements Factory<GuestIssueRepository> {
  private final AppRepositoryModule module;

  /**
   * Resolved on each get() call rather than at construction, so the RestApi need not exist when
   * this factory is built.
   */
  private final Provider<RestApi> restServiceProvider;

  public AppRepositoryModule_ProvideGuestIssueRepositoryFactory(AppRepositoryModule module,
      Provider<RestApi> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public GuestIssueRepository get() {
    return provideGuestIssueRepository(module, restServiceProvider.get());
  }

  public static AppRepositoryModule_ProvideGuestIssueRepositoryFactory create(
      AppRepositoryModule module, Provider<RestApi> restServiceProvider) {
    return new AppRepositoryModule_ProvideGuestIssueRepositoryFactory(module, restServiceProvider);
  }

  /**
   * Usable directly with a ready RestApi; it applies the same null check that the get() path goes
   * through.
   */
  public static GuestIssueRepository provideGuestIssueRepository(AppRepositoryModule instance,
      RestApi restApi) {
    return Preconditions.checkNotNull(instance.provideGuestIssueRepository(restApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
