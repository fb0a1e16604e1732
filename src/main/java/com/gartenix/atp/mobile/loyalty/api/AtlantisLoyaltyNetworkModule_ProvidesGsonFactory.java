/*
 * Supplies a Gson from the static AtlantisLoyaltyNetworkModule.providesGson and calls it again on
 * every get, since nothing is cached here. A null result raises a NullPointerException, and create
 * always returns the one instance held in InstanceHolder.
 */
package com.gartenix.atp.mobile.loyalty.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtlantisLoyaltyNetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static AtlantisLoyaltyNetworkModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNull(AtlantisLoyaltyNetworkModule.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AtlantisLoyaltyNetworkModule_ProvidesGsonFactory INSTANCE = new AtlantisLoyaltyNetworkModule_ProvidesGsonFactory();
  }
}
