/*
 * Creates LoyaltyPreferencesMapper objects with its no-argument constructor. create hands back one
 * factory instance from the nested holder class, and each get call builds a new mapper.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences;

import dagger.internal.Factory;

public final class LoyaltyPreferencesMapper_Factory implements Factory<LoyaltyPreferencesMapper> {
  @Override
  public LoyaltyPreferencesMapper get() {
    return newInstance();
  }

  public static LoyaltyPreferencesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyPreferencesMapper newInstance() {
    return new LoyaltyPreferencesMapper();
  }

  private static final class InstanceHolder {
    private static final LoyaltyPreferencesMapper_Factory INSTANCE = new LoyaltyPreferencesMapper_Factory();
  }
}
