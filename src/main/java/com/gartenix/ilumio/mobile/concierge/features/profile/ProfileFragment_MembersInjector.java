/*
 * Fills ProfileFragment's two injected fields, the analytics service and the bottom-menu config
 * provider, from the providers given at construction. injectMembers takes a value from each
 * provider and assigns it. Each static inject method sets one field directly and needs no instance
 * of this class.
 */
package com.gartenix.ilumio.mobile.concierge.features.profile;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  public ProfileFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    return new ProfileFragment_MembersInjector(analyticsServiceProvider, bottomMenuConfigProvider);
  }

  /**
   * get is called on every injection, so whether fragments share an instance depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
  }

  public static void injectAnalyticsService(ProfileFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectBottomMenuConfigProvider(ProfileFragment instance,
      BottomMenuConfigProvider bottomMenuConfigProvider) {
    instance.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }
}
