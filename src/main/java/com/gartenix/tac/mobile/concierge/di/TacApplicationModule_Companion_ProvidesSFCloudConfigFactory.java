/*
 * Provides the SalesForceCloudConfig from TacApplicationModule.Companion through one
 * dependency-free, shared factory. Each get() goes through the static method, which calls the
 * companion and checks the result.
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceCloudConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_Companion_ProvidesSFCloudConfigFactory implements Factory<SalesForceCloudConfig> {
  @Override
  public SalesForceCloudConfig get() {
    return providesSFCloudConfig();
  }

  public static TacApplicationModule_Companion_ProvidesSFCloudConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesForceCloudConfig providesSFCloudConfig() {
    // The companion is called on each invocation, so whether callers share one config depends
    // entirely on what that method returns; null is rejected with a NullPointerException.
    return Preconditions.checkNotNull(TacApplicationModule.Companion.providesSFCloudConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TacApplicationModule_Companion_ProvidesSFCloudConfigFactory INSTANCE = new TacApplicationModule_Companion_ProvidesSFCloudConfigFactory();
  }
}
