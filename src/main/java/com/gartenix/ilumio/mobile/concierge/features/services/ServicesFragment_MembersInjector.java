/*
 * Fills the injectable fields of a ServicesFragment from six providers. The first three providers
 * serve the fields the fragment inherits from DashboardFragment, set through that class's
 * injector, and the other three serve ServicesFragment's own fields. injectMembers sets the
 * inherited fields first, then the subclass fields. The static inject methods each set a single
 * field and can also be called directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.services;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  /**
   * Provider types repeat (two for DashboardRepository, two for BottomMenuConfigProvider) because
   * inherited and own fields are filled separately; the suffix-2 fields serve ServicesFragment's
   * own fields.
   */
  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  private final Provider<DashboardRepository> dashboardDataServiceProvider;

  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  private final Provider<DashboardRepository> dashboardDataServiceProvider2;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider2;

  public ServicesFragment_MembersInjector(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider2) {
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
    this.dashboardDataServiceProvider = dashboardDataServiceProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.dashboardDataServiceProvider2 = dashboardDataServiceProvider2;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.bottomMenuConfigProvider2 = bottomMenuConfigProvider2;
  }

  /**
   * Static factory that passes the providers through to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<ServicesFragment> create(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider2,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider2) {
    return new ServicesFragment_MembersInjector(bottomMenuConfigProvider, dashboardDataServiceProvider, languageUtilsProvider, dashboardDataServiceProvider2, analyticsServiceProvider, bottomMenuConfigProvider2);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    // Inherited DashboardFragment fields are set first, using the first three providers.
    DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
    DashboardFragment_MembersInjector.injectDashboardDataService(instance, dashboardDataServiceProvider.get());
    DashboardFragment_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    // Each get() is a separate request, so whether the two DashboardRepository or
    // BottomMenuConfigProvider values are one instance depends on how each provider is scoped.
    injectDashboardDataService(instance, dashboardDataServiceProvider2.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider2.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the same holds for the two
   * methods below.
   */
  public static void injectDashboardDataService(ServicesFragment instance,
      DashboardRepository dashboardDataService) {
    instance.dashboardDataService = dashboardDataService;
  }

  public static void injectAnalyticsService(ServicesFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectBottomMenuConfigProvider(ServicesFragment instance,
      BottomMenuConfigProvider bottomMenuConfigProvider) {
    instance.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }
}
