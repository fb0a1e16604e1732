package com.gartenix.ilumio.mobile.concierge.event;

import dagger.internal.Factory;

/**
 * Dagger factory of RxEventBus: a new instance on every get().
 */
public final class RxEventBus_Factory implements Factory<RxEventBus> {
  private static final RxEventBus_Factory INSTANCE = new RxEventBus_Factory();

  @Override
  public RxEventBus get() {
    return newInstance();
  }

  public static RxEventBus_Factory create() {
    return INSTANCE;
  }

  public static RxEventBus newInstance() {
    return new RxEventBus();
  }
}
