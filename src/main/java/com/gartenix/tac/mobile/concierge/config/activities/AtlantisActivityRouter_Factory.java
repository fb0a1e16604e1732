/*
 * Builds AtlantisActivityRouter objects for Dagger: get() takes an AnalyticsServiceAdapter from
 * the stored provider and passes it to newInstance. The static create and newInstance methods let
 * callers build the factory or the router directly.
 */
package com.gartenix.tac.mobile.concierge.config.activities;

import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlantisActivityRouter_Factory implements Factory<AtlantisActivityRouter> {
  /**
   * Kept as a Provider rather than a resolved adapter, so the adapter is only looked up when get()
   * runs.
   */
  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public AtlantisActivityRouter_Factory(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AtlantisActivityRouter get() {
    // Each call builds a new router and nothing here caches it, so repeated get() calls return
    // distinct instances.
    return newInstance(analyticsServiceProvider.get());
  }

  public static AtlantisActivityRouter_Factory create(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new AtlantisActivityRouter_Factory(analyticsServiceProvider);
  }

  public static AtlantisActivityRouter newInstance(
      AnalyticsServiceAdapter analyticsServiceProvider) {
    // The adapter is passed straight to the constructor with no null check.
    return new AtlantisActivityRouter(analyticsServiceProvider);
  }
}
