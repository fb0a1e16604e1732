/*
 * Supplies the OkHttpClient from AtlantisLoyaltyNetworkModule.providesOkHttpClient. That call
 * takes no inputs, so every create() call shares one factory instance with no state.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AtlantisLoyaltyNetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpClient();
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesOkHttpClient() {
    return Preconditions.checkNotNull(
        AtlantisLoyaltyNetworkModule.providesOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final AtlantisLoyaltyNetworkModule_ProvidesOkHttpClientFactory INSTANCE = new AtlantisLoyaltyNetworkModule_ProvidesOkHttpClientFactory();
  }
}
