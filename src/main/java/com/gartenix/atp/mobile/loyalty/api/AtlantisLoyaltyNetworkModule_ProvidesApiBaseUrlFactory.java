/*
 * Supplies the API base URL string by calling the static
 * AtlantisLoyaltyNetworkModule.providesApiBaseUrl directly rather than through Companion, and
 * throws a NullPointerException if it returns null. One stateless instance, made on the first
 * create call, serves all callers.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyNetworkModule_ProvidesApiBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesApiBaseUrl();
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesApiBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesApiBaseUrl() {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.providesApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AtlantisLoyaltyNetworkModule_ProvidesApiBaseUrlFactory INSTANCE = new AtlantisLoyaltyNetworkModule_ProvidesApiBaseUrlFactory();
  }
}
