/*
 * Builds LucidPayAuthorizationInterceptor objects, each wired to a LoyaltyLoginManager taken from
 * the stored provider.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LucidPayAuthorizationInterceptor_Factory implements Factory<LucidPayAuthorizationInterceptor> {
  private final Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider;

  public LucidPayAuthorizationInterceptor_Factory(
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider) {
    this.loyaltyLoginManagerProvider = loyaltyLoginManagerProvider;
  }

  @Override
  public LucidPayAuthorizationInterceptor get() {
    // Fetches the manager on every call and constructs a fresh interceptor, so whether
    // interceptors share one manager depends on how the provider is scoped.
    return newInstance(loyaltyLoginManagerProvider.get());
  }

  public static LucidPayAuthorizationInterceptor_Factory create(
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider) {
    return new LucidPayAuthorizationInterceptor_Factory(loyaltyLoginManagerProvider);
  }

  /**
   * Constructor path for callers that already hold a manager, without going through the provider.
   */
  public static LucidPayAuthorizationInterceptor newInstance(LoyaltyLoginManager loyaltyLoginManager) {
    return new LucidPayAuthorizationInterceptor(loyaltyLoginManager);
  }
}
