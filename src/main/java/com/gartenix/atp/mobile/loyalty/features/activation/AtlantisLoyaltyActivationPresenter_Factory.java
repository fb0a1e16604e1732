/*
 * Builds AtlantisLoyaltyActivationPresenter instances for Dagger. The constructor and create only
 * store the LoyaltyLoginManager provider, so nothing is resolved until get runs. get then draws a
 * manager and passes it to newInstance, which calls the presenter constructor.
 */
package com.gartenix.atp.mobile.loyalty.features.activation;

import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlantisLoyaltyActivationPresenter_Factory implements Factory<AtlantisLoyaltyActivationPresenter> {
  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  public AtlantisLoyaltyActivationPresenter_Factory(
      Provider<LoyaltyLoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AtlantisLoyaltyActivationPresenter get() {
    // Every call constructs a new presenter, even when the provider hands back the same manager.
    return newInstance(loginManagerProvider.get());
  }

  public static AtlantisLoyaltyActivationPresenter_Factory create(
      Provider<LoyaltyLoginManager> loginManagerProvider) {
    return new AtlantisLoyaltyActivationPresenter_Factory(loginManagerProvider);
  }

  public static AtlantisLoyaltyActivationPresenter newInstance(
      LoyaltyLoginManager loginManager) {
    return new AtlantisLoyaltyActivationPresenter(loginManager);
  }
}
