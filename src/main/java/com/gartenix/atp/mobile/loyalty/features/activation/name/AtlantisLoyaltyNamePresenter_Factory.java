/*
 * Builds AtlantisLoyaltyNamePresenter objects for dependency injection: get resolves an
 * AnalyticsServiceAdapter from the stored Provider and forwards it to newInstance, which calls the
 * presenter's constructor.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.name;

import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlantisLoyaltyNamePresenter_Factory implements Factory<AtlantisLoyaltyNamePresenter> {
  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public AtlantisLoyaltyNamePresenter_Factory(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AtlantisLoyaltyNamePresenter get() {
    // Since newInstance always calls the constructor, each get yields a new presenter, whether or
    // not the analytics adapter behind it is shared.
    return newInstance(analyticsServiceProvider.get());
  }

  public static AtlantisLoyaltyNamePresenter_Factory create(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new AtlantisLoyaltyNamePresenter_Factory(analyticsServiceProvider);
  }

  public static AtlantisLoyaltyNamePresenter newInstance(
      AnalyticsServiceAdapter analyticsService) {
    return new AtlantisLoyaltyNamePresenter(analyticsService);
  }
}
