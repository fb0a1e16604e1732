/*
 * Dagger Factory for CurrentActivityRouter: create hands out one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new router on every call.
 */
package com.gartenix.ilumio.mobile.concierge.config.activities;

import dagger.internal.Factory;

public final class CurrentActivityRouter_Factory implements Factory<CurrentActivityRouter> {
  @Override
  public CurrentActivityRouter get() {
    return newInstance();
  }

  public static CurrentActivityRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentActivityRouter newInstance() {
    return new CurrentActivityRouter();
  }

  private static final class InstanceHolder {
    private static final CurrentActivityRouter_Factory INSTANCE = new CurrentActivityRouter_Factory();
  }
}
