/*
 * Supplies the SalesForceCloudConfig from the static TacApplicationModule.providesSFCloudConfig
 * through a stateless, shared factory that calls the module on each get().
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceCloudConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_ProvidesSFCloudConfigFactory implements Factory<SalesForceCloudConfig> {
  @Override
  public SalesForceCloudConfig get() {
    return providesSFCloudConfig();
  }

  public static TacApplicationModule_ProvidesSFCloudConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesForceCloudConfig providesSFCloudConfig() {
    // Calls the module each time, so sharing depends on that method alone; a null result is turned
    // into a NullPointerException.
    return Preconditions.checkNotNull(TacApplicationModule.providesSFCloudConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TacApplicationModule_ProvidesSFCloudConfigFactory INSTANCE = new TacApplicationModule_ProvidesSFCloudConfigFactory();
  }
}
