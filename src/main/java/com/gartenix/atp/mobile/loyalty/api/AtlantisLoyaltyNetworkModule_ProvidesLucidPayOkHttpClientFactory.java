/*
 * Builds the LucidPay OkHttpClient by resolving a LucidPayAuthorizationInterceptor, which itself
 * needs a LoyaltyLoginManager, and passing it to the static
 * AtlantisLoyaltyNetworkModule.providesLucidPayOkHttpClient. Each get asks the interceptor
 * provider again, and this class keeps no client between calls.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AtlantisLoyaltyNetworkModule_ProvidesLucidPayOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LucidPayAuthorizationInterceptor> lucidPayAuthorizationInterceptorProvider;

  public AtlantisLoyaltyNetworkModule_ProvidesLucidPayOkHttpClientFactory(
      Provider<LucidPayAuthorizationInterceptor> lucidPayAuthorizationInterceptorProvider) {
    this.lucidPayAuthorizationInterceptorProvider = lucidPayAuthorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesLucidPayOkHttpClient(lucidPayAuthorizationInterceptorProvider.get());
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesLucidPayOkHttpClientFactory create(
      Provider<LucidPayAuthorizationInterceptor> lucidPayAuthorizationInterceptorProvider) {
    return new AtlantisLoyaltyNetworkModule_ProvidesLucidPayOkHttpClientFactory(lucidPayAuthorizationInterceptorProvider);
  }

  public static OkHttpClient providesLucidPayOkHttpClient(
      LucidPayAuthorizationInterceptor lucidPayAuthorizationInterceptor) {
    // If the module returns null, this throws a NullPointerException, so no caller ever receives a
    // null client.
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.providesLucidPayOkHttpClient(lucidPayAuthorizationInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
