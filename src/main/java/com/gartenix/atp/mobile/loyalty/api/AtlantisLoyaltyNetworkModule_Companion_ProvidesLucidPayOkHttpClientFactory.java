/*
 * Builds the OkHttpClient for LucidPay calls by resolving a LucidPayAuthorizationInterceptor and
 * handing it to AtlantisLoyaltyNetworkModule.Companion.providesLucidPayOkHttpClient. The
 * interceptor in turn depends on a LoyaltyLoginManager, so a get here pulls that chain too. Each
 * call asks the interceptor provider again, and this class keeps no client between calls.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LucidPayAuthorizationInterceptor> lucidPayAuthorizationInterceptorProvider;

  public AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayOkHttpClientFactory(
      Provider<LucidPayAuthorizationInterceptor> lucidPayAuthorizationInterceptorProvider) {
    this.lucidPayAuthorizationInterceptorProvider = lucidPayAuthorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesLucidPayOkHttpClient(lucidPayAuthorizationInterceptorProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayOkHttpClientFactory create(
      Provider<LucidPayAuthorizationInterceptor> lucidPayAuthorizationInterceptorProvider) {
    return new AtlantisLoyaltyNetworkModule_Companion_ProvidesLucidPayOkHttpClientFactory(lucidPayAuthorizationInterceptorProvider);
  }

  public static OkHttpClient providesLucidPayOkHttpClient(
      LucidPayAuthorizationInterceptor lucidPayAuthorizationInterceptor) {
    // If the module returns null, this throws a NullPointerException with the message below, so no
    // caller receives a null client.
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesLucidPayOkHttpClient(lucidPayAuthorizationInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
