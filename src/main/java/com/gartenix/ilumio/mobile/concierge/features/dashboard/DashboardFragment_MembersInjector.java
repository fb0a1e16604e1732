/*
 * Fills the three dependency fields of a DashboardFragment from Dagger providers. The constructor,
 * or create, stores one Provider per field. injectMembers then calls get on each provider in a
 * fixed order and passes each value to the matching static inject method, which writes it straight
 * into the fragment. The static inject methods read no injector state, so each one can set a
 * single field on its own.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard;

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  /**
   * Asked for a value on every injectMembers call, so each injected fragment gets whatever this
   * provider returns at that moment.
   */
  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  private final Provider<DashboardRepository> dashboardDataServiceProvider;

  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  public DashboardFragment_MembersInjector(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
    this.dashboardDataServiceProvider = dashboardDataServiceProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider) {
    return new DashboardFragment_MembersInjector(
        bottomMenuConfigProvider, dashboardDataServiceProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // No null check is made on any provided value, so a provider returning null leaves the
    // matching fragment field null.
    injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
    injectDashboardDataService(instance, dashboardDataServiceProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so each target field on DashboardFragment must be visible from
   * this package and cannot be private.
   */
  public static void injectBottomMenuConfigProvider(
      DashboardFragment instance, BottomMenuConfigProvider bottomMenuConfigProvider) {
    instance.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }

  public static void injectDashboardDataService(
      DashboardFragment instance, DashboardRepository dashboardDataService) {
    instance.dashboardDataService = dashboardDataService;
  }

  public static void injectLanguageUtils(
      DashboardFragment instance, LanguageUtilsMethods languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
