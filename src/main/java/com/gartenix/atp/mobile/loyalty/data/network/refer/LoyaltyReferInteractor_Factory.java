/*
 * Supplies LoyaltyReferInteractor objects for Dagger from two providers, one for a LucidPayApi and
 * one for a LoyaltyLoginManager. get() reads both and passes them to newInstance, which calls the
 * interactor constructor with the api first.
 */
package com.gartenix.atp.mobile.loyalty.data.network.refer;

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyReferInteractor_Factory implements Factory<LoyaltyReferInteractor> {
  private final Provider<LucidPayApi> loyaltyApiProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  public LoyaltyReferInteractor_Factory(Provider<LucidPayApi> loyaltyApiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider) {
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoyaltyReferInteractor get() {
    // Each call builds a fresh interactor. This class keeps no instance, so any sharing depends on
    // what the providers return.
    return newInstance(loyaltyApiProvider.get(), loginManagerProvider.get());
  }

  /**
   * create only wraps the providers, and nothing is read from them until get().
   */
  public static LoyaltyReferInteractor_Factory create(Provider<LucidPayApi> loyaltyApiProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider) {
    return new LoyaltyReferInteractor_Factory(loyaltyApiProvider, loginManagerProvider);
  }

  public static LoyaltyReferInteractor newInstance(LucidPayApi loyaltyApi,
      LoyaltyLoginManager loginManager) {
    return new LoyaltyReferInteractor(loyaltyApi, loginManager);
  }
}
