/*
 * Supplies LocalLoyaltyPreferencesProvider objects through a factory that needs no dependencies.
 * create returns one shared factory held in a lazily loaded nested class, while get makes a fresh
 * provider object on every call.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences;

import dagger.internal.Factory;

public final class LocalLoyaltyPreferencesProvider_Factory implements Factory<LocalLoyaltyPreferencesProvider> {
  @Override
  public LocalLoyaltyPreferencesProvider get() {
    return newInstance();
  }

  public static LocalLoyaltyPreferencesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalLoyaltyPreferencesProvider newInstance() {
    return new LocalLoyaltyPreferencesProvider();
  }

  private static final class InstanceHolder {
    private static final LocalLoyaltyPreferencesProvider_Factory INSTANCE = new LocalLoyaltyPreferencesProvider_Factory();
  }
}
