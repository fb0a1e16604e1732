/*
 * Supplies an OkHttpClient from AtlantisLoyaltyNetworkModule.Companion.providesOkHttpClient, which
 * takes no arguments, unlike the LucidPay client that needs an authorization interceptor. The
 * factory is stateless and shared through InstanceHolder, and a null from the module raises a
 * NullPointerException.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient();
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpClient() {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AtlantisLoyaltyNetworkModule_Companion_ProvidesOkHttpClientFactory INSTANCE = new AtlantisLoyaltyNetworkModule_Companion_ProvidesOkHttpClientFactory();
  }
}
