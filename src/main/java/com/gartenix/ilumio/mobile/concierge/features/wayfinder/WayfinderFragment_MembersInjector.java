/*
 * Dagger members injector for WayfinderFragment. It holds one Provider for each injected field,
 * and injectMembers takes a value from each provider and writes it straight into the fragment's
 * non-private fields. The static inject methods set a single field each, and create is a factory
 * that takes the same three providers.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder;

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconWayfinderManager;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WayfinderFragment_MembersInjector
    implements MembersInjector<WayfinderFragment> {
  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<BeaconWayfinderManager> beaconWayfinderManagerProvider;

  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  public WayfinderFragment_MembersInjector(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<BeaconWayfinderManager> beaconWayfinderManagerProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.beaconWayfinderManagerProvider = beaconWayfinderManagerProvider;
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }

  /**
   * The providers are passed in the same order as the constructor takes them: analytics, beacon
   * manager, bottom menu config.
   */
  public static MembersInjector<WayfinderFragment> create(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<BeaconWayfinderManager> beaconWayfinderManagerProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    return new WayfinderFragment_MembersInjector(
        analyticsServiceProvider, beaconWayfinderManagerProvider, bottomMenuConfigProvider);
  }

  /**
   * get() is called on each provider once per injection, so whether instances are shared depends
   * on the scope of each binding.
   */
  @Override
  public void injectMembers(WayfinderFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectBeaconWayfinderManager(instance, beaconWayfinderManagerProvider.get());
    injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment declares it without the private modifier.
   */
  public static void injectAnalyticsService(
      WayfinderFragment instance, AnalyticsServiceAdapter analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectBeaconWayfinderManager(
      WayfinderFragment instance,
      BeaconWayfinderManager beaconWayfinderManager) {
    instance.beaconWayfinderManager = beaconWayfinderManager;
  }

  public static void injectBottomMenuConfigProvider(
      WayfinderFragment instance,
      BottomMenuConfigProvider bottomMenuConfigProvider) {
    instance.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }
}
