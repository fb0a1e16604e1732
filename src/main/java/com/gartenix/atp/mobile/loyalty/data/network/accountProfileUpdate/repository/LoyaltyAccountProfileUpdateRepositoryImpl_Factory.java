/*
 * Supplies LoyaltyAccountProfileUpdateRepositoryImpl objects, which need only the LucidPayApi
 * client and the login manager and take no database or schedulers. get() resolves both providers
 * and passes the results to newInstance, which calls the constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.repository;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAccountProfileUpdateRepositoryImpl_Factory implements Factory<LoyaltyAccountProfileUpdateRepositoryImpl> {
  private final Provider<LucidPayApi> apiProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  public LoyaltyAccountProfileUpdateRepositoryImpl_Factory(Provider<LucidPayApi> apiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider) {
    this.apiProvider = apiProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoyaltyAccountProfileUpdateRepositoryImpl get() {
    // Both dependencies are fetched at call time, and a new repository is built on every call.
    return newInstance(apiProvider.get(), loginManagerProvider.get());
  }

  public static LoyaltyAccountProfileUpdateRepositoryImpl_Factory create(
      Provider<LucidPayApi> apiProvider, Provider<LoyaltyLoginManager> loginManagerProvider) {
    return new LoyaltyAccountProfileUpdateRepositoryImpl_Factory(apiProvider, loginManagerProvider);
  }

  /**
   * Code that already has the API and the login manager can build the repository here directly,
   * without any providers.
   */
  public static LoyaltyAccountProfileUpdateRepositoryImpl newInstance(LucidPayApi api,
      LoyaltyLoginManager loginManager) {
    return new LoyaltyAccountProfileUpdateRepositoryImpl(api, loginManager);
  }
}
