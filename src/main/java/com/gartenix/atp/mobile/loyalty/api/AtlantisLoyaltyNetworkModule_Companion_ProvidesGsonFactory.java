/*
 * Supplies a Gson by calling AtlantisLoyaltyNetworkModule.Companion.providesGson on every get,
 * since nothing is cached here, and throws a NullPointerException if that call returns null.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyNetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static AtlantisLoyaltyNetworkModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.Companion.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A nested class is initialized only on its first access, so the single stateless factory is
   * built on the first create call.
   */
  private static final class InstanceHolder {
    private static final AtlantisLoyaltyNetworkModule_Companion_ProvidesGsonFactory INSTANCE = new AtlantisLoyaltyNetworkModule_Companion_ProvidesGsonFactory();
  }
}
