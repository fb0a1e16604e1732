/*
 * Creates AtlantisSidebarConfigProvider objects, which need no dependencies, so all callers can
 * share one factory instance. Each get() still builds a new provider.
 */
package com.gartenix.tac.mobile.concierge.config.sidebar;

import dagger.internal.Factory;

public final class AtlantisSidebarConfigProvider_Factory implements Factory<AtlantisSidebarConfigProvider> {
  @Override
  public AtlantisSidebarConfigProvider get() {
    return newInstance();
  }

  public static AtlantisSidebarConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtlantisSidebarConfigProvider newInstance() {
    return new AtlantisSidebarConfigProvider();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, and JVM class
   * initialization then builds the factory exactly once.
   */
  private static final class InstanceHolder {
    private static final AtlantisSidebarConfigProvider_Factory INSTANCE = new AtlantisSidebarConfigProvider_Factory();
  }
}
