/*
 * Provides CheckInFlowFragmentFactory to Dagger. get builds a new instance on every call, while
 * create returns one shared provider kept in a holder class that the JVM initialises on first use.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import dagger.internal.Factory;

public final class CheckInFlowFragmentFactory_Factory implements Factory<CheckInFlowFragmentFactory> {
  @Override
  public CheckInFlowFragmentFactory get() {
    return newInstance();
  }

  public static CheckInFlowFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInFlowFragmentFactory newInstance() {
    return new CheckInFlowFragmentFactory();
  }

  private static final class InstanceHolder {
    private static final CheckInFlowFragmentFactory_Factory INSTANCE = new CheckInFlowFragmentFactory_Factory();
  }
}
