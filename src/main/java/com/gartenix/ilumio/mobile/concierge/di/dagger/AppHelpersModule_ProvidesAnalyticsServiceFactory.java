/*
 * Returns the module's AnalyticsService to Dagger. get() delegates to the static
 * providesAnalyticsService, which can also be called directly with any module instance.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvidesAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvidesAnalyticsServiceFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsService get() {
    return providesAnalyticsService(module);
  }

  public static AppHelpersModule_ProvidesAnalyticsServiceFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvidesAnalyticsServiceFactory(module);
  }

  public static AnalyticsService providesAnalyticsService(AppHelpersModule instance) {
    // The module's result is passed through unchanged unless it is null, in which case
    // checkNotNull throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesAnalyticsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
