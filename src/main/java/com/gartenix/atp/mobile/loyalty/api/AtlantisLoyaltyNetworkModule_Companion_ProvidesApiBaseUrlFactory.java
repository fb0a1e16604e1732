/*
 * Supplies the API base URL string by calling
 * AtlantisLoyaltyNetworkModule.Companion.providesApiBaseUrl and throwing a NullPointerException if
 * that call returns null. The factory holds no state, so one shared instance serves every caller.
 */
package com.gartenix.atp.mobile.loyalty.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesApiBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesApiBaseUrl();
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesApiBaseUrlFactory create() {
    // Returns the shared instance, which InstanceHolder builds lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String providesApiBaseUrl() {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AtlantisLoyaltyNetworkModule_Companion_ProvidesApiBaseUrlFactory INSTANCE = new AtlantisLoyaltyNetworkModule_Companion_ProvidesApiBaseUrlFactory();
  }
}
