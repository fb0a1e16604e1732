/*
 * Builds LoyaltyDashboardRepositoryImpl objects for Dagger from a single LoyaltyApi provider:
 * get() asks the provider for an api and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository;

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDashboardRepositoryImpl_Factory implements Factory<LoyaltyDashboardRepositoryImpl> {
  private final Provider<LoyaltyApi> apiProvider;

  public LoyaltyDashboardRepositoryImpl_Factory(Provider<LoyaltyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoyaltyDashboardRepositoryImpl get() {
    // A new repository is constructed on every call, because this class keeps no instance between
    // calls.
    return newInstance(apiProvider.get());
  }

  public static LoyaltyDashboardRepositoryImpl_Factory create(Provider<LoyaltyApi> apiProvider) {
    return new LoyaltyDashboardRepositoryImpl_Factory(apiProvider);
  }

  public static LoyaltyDashboardRepositoryImpl newInstance(LoyaltyApi api) {
    return new LoyaltyDashboardRepositoryImpl(api);
  }
}
