/*
 * Gives out the CampaignHelper that AppHelpersModule creates, calling the module anew on each
 * get() with no arguments and no stored state beyond the module reference.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideCampaignHelperFactory implements Factory<CampaignHelper> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideCampaignHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public CampaignHelper get() {
    return provideCampaignHelper(module);
  }

  public static AppHelpersModule_ProvideCampaignHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideCampaignHelperFactory(module);
  }

  /**
   * Rejects a null module result by throwing NullPointerException with the message shown, so a
   * CampaignHelper is always returned.
   */
  public static CampaignHelper provideCampaignHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideCampaignHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
