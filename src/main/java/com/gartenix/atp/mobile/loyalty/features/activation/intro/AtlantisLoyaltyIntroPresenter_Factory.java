/*
 * Builds AtlantisLoyaltyIntroPresenter objects for dependency injection: get resolves an
 * AnalyticsServiceAdapter from the stored Provider and passes it to newInstance, which calls the
 * presenter's constructor.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.intro;

import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlantisLoyaltyIntroPresenter_Factory implements Factory<AtlantisLoyaltyIntroPresenter> {
  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public AtlantisLoyaltyIntroPresenter_Factory(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AtlantisLoyaltyIntroPresenter get() {
    // newInstance always runs the constructor, so every get returns a distinct presenter even when
    // the provider hands back one shared analytics adapter.
    return newInstance(analyticsServiceProvider.get());
  }

  public static AtlantisLoyaltyIntroPresenter_Factory create(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new AtlantisLoyaltyIntroPresenter_Factory(analyticsServiceProvider);
  }

  public static AtlantisLoyaltyIntroPresenter newInstance(
      AnalyticsServiceAdapter analyticsService) {
    return new AtlantisLoyaltyIntroPresenter(analyticsService);
  }
}
