/*
 * Creates the LucidPayAuthorizationInterceptor from a LoyaltyLoginManager. First, get obtains the
 * manager from its provider, then it calls
 * AtlantisLoyaltyNetworkModule.Companion.providesLucidPayAuthorizationInterceptor with it. The
 * interceptor it yields is the input that the LucidPay OkHttpClient factory asks for.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayAuthorizationInterceptorFactory implements Factory<LucidPayAuthorizationInterceptor> {
  /**
   * The manager is fetched when get runs, not when this factory is constructed, so wiring the
   * factory does not itself require a login manager.
   */
  private final Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider;

  public AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayAuthorizationInterceptorFactory(
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider) {
    this.loyaltyLoginManagerProvider = loyaltyLoginManagerProvider;
  }

  @Override
  public LucidPayAuthorizationInterceptor get() {
    return providesLucidPayAuthorizationInterceptor(loyaltyLoginManagerProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayAuthorizationInterceptorFactory create(
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider) {
    return new AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayAuthorizationInterceptorFactory(loyaltyLoginManagerProvider);
  }

  public static LucidPayAuthorizationInterceptor providesLucidPayAuthorizationInterceptor(
      LoyaltyLoginManager loyaltyLoginManager) {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesLucidPayAuthorizationInterceptor(loyaltyLoginManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
