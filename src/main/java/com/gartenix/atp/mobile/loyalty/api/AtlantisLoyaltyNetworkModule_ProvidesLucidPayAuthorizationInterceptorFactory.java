/*
 * Creates the LucidPayAuthorizationInterceptor by fetching a LoyaltyLoginManager from its provider
 * and passing it to the static
 * AtlantisLoyaltyNetworkModule.providesLucidPayAuthorizationInterceptor. The result is the input
 * the LucidPay OkHttpClient factory requests, so this step comes before building that client.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AtlantisLoyaltyNetworkModule_ProvidesLucidPayAuthorizationInterceptorFactory implements Factory<LucidPayAuthorizationInterceptor> {
  private final Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider;

  public AtlantisLoyaltyNetworkModule_ProvidesLucidPayAuthorizationInterceptorFactory(
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider) {
    this.loyaltyLoginManagerProvider = loyaltyLoginManagerProvider;
  }

  @Override
  public LucidPayAuthorizationInterceptor get() {
    // The manager is resolved only when get runs, not at construction, so wiring this factory does
    // not itself create a login manager.
    return providesLucidPayAuthorizationInterceptor(loyaltyLoginManagerProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesLucidPayAuthorizationInterceptorFactory create(
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider) {
    return new AtlantisLoyaltyNetworkModule_ProvidesLucidPayAuthorizationInterceptorFactory(loyaltyLoginManagerProvider);
  }

  public static LucidPayAuthorizationInterceptor providesLucidPayAuthorizationInterceptor(
      LoyaltyLoginManager loyaltyLoginManager) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.providesLucidPayAuthorizationInterceptor(loyaltyLoginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
