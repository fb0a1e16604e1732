/*
 * Supplies the analytics service adapter by asking AppHelpersModule for one on each get() call.
 * The instance get() and the static provide method share one path, so both apply the same non-null
 * rule.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsServiceAdapter> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvideAnalyticsServiceFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsServiceAdapter get() {
    return provideAnalyticsService(module);
  }

  public static AppHelpersModule_ProvideAnalyticsServiceFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideAnalyticsServiceFactory(module);
  }

  /**
   * Calls the module method directly and throws NullPointerException with the fixed message if it
   * returns null, so no consumer ever receives a null adapter.
   */
  public static AnalyticsServiceAdapter provideAnalyticsService(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalyticsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
