/*
 * Fills the dependency fields of a LoyaltyDashboardFragment from nine Dagger providers that are
 * held from construction onward. Each call to injectMembers asks every provider for one value, in
 * a fixed order, and writes that value into the fragment. The first three values go through the
 * static setters of DashboardFragment_MembersInjector, and the other six go through this class's
 * own static setters. The injector keeps no values between calls, so injecting two fragments asks
 * every provider twice.
 */
package com.gartenix.atp.mobile.loyalty.features.dashboard;

import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository.LoyaltyAccountInfoRepository;
import com.gartenix.atp.mobile.loyalty.data.network.dashboard.repository.LoyaltyDashboardRepository;
import com.gartenix.atp.mobile.loyalty.data.network.tierData.repository.TierDataRepository;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment_MembersInjector;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyDashboardFragment_MembersInjector implements MembersInjector<LoyaltyDashboardFragment> {
  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  /**
   * Despite its name, this supplies the base DashboardRepository, which goes to the
   * dashboardDataService field. The loyalty-specific LoyaltyDashboardRepository comes from
   * dashboardRepositoryProvider instead, so the two names are easy to swap by mistake.
   */
  private final Provider<DashboardRepository> dashboardDataServiceProvider;

  private final Provider<LanguageUtilsMethods> languageUtilsProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider;

  private final Provider<LoyaltyDashboardRepository> dashboardRepositoryProvider;

  private final Provider<LoyaltyAccountInfoRepository> loyaltyAccountInfoRepositoryProvider;

  private final Provider<TierDataRepository> tierDataRepositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  /**
   * Keeps the providers without calling them. No value is requested until injectMembers runs, so a
   * provider that cannot yet build its object does not fail here.
   */
  public LoyaltyDashboardFragment_MembersInjector(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider,
      Provider<LoyaltyDashboardRepository> dashboardRepositoryProvider,
      Provider<LoyaltyAccountInfoRepository> loyaltyAccountInfoRepositoryProvider,
      Provider<TierDataRepository> tierDataRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
    this.dashboardDataServiceProvider = dashboardDataServiceProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.loyaltyAccountInfoRepositoryProvider = loyaltyAccountInfoRepositoryProvider;
    this.tierDataRepositoryProvider = tierDataRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface, so callers depend only on that interface. It takes the providers in the same order
   * as the constructor.
   */
  public static MembersInjector<LoyaltyDashboardFragment> create(
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<DashboardRepository> dashboardDataServiceProvider,
      Provider<LanguageUtilsMethods> languageUtilsProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider,
      Provider<LoyaltyDashboardRepository> dashboardRepositoryProvider,
      Provider<LoyaltyAccountInfoRepository> loyaltyAccountInfoRepositoryProvider,
      Provider<TierDataRepository> tierDataRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new LoyaltyDashboardFragment_MembersInjector(bottomMenuConfigProvider, dashboardDataServiceProvider, languageUtilsProvider, analyticsServiceProvider, hotelSettingsHelperProvider, dashboardRepositoryProvider, loyaltyAccountInfoRepositoryProvider, tierDataRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(LoyaltyDashboardFragment instance) {
    // The first three fields are set through DashboardFragment_MembersInjector's static setters,
    // so their assignment code lives in that injector, and any change there applies here too.
    DashboardFragment_MembersInjector.injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
    DashboardFragment_MembersInjector.injectDashboardDataService(instance, dashboardDataServiceProvider.get());
    DashboardFragment_MembersInjector.injectLanguageUtils(instance, languageUtilsProvider.get());
    // From here on, this class's own setters write the remaining fields. The calls run top to
    // bottom, and if any get() throws, the exception leaves injectMembers and every later field
    // stays unset.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectHotelSettingsHelper(instance, hotelSettingsHelperProvider.get());
    injectDashboardRepository(instance, dashboardRepositoryProvider.get());
    injectLoyaltyAccountInfoRepository(instance, loyaltyAccountInfoRepositoryProvider.get());
    injectTierDataRepository(instance, tierDataRepositoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * Public and static so that one field can be set without building an injector, the same way
   * injectMembers reuses DashboardFragment_MembersInjector's setters above. It writes the value as
   * given, with no null check.
   */
  public static void injectAnalyticsService(LoyaltyDashboardFragment instance,
      AnalyticsServiceAdapter analyticsService) {
    // Assigning the field directly requires the fragment field to be non-private and reachable
    // from this package.
    instance.analyticsService = analyticsService;
  }

  public static void injectHotelSettingsHelper(LoyaltyDashboardFragment instance,
      HotelSettingsHelperMethods hotelSettingsHelper) {
    instance.hotelSettingsHelper = hotelSettingsHelper;
  }

  public static void injectDashboardRepository(LoyaltyDashboardFragment instance,
      LoyaltyDashboardRepository dashboardRepository) {
    instance.dashboardRepository = dashboardRepository;
  }

  public static void injectLoyaltyAccountInfoRepository(LoyaltyDashboardFragment instance,
      LoyaltyAccountInfoRepository loyaltyAccountInfoRepository) {
    instance.loyaltyAccountInfoRepository = loyaltyAccountInfoRepository;
  }

  public static void injectTierDataRepository(LoyaltyDashboardFragment instance,
      TierDataRepository tierDataRepository) {
    instance.tierDataRepository = tierDataRepository;
  }

  public static void injectSchedulers(LoyaltyDashboardFragment instance,
      RxJavaSchedulers schedulers) {
    instance.schedulers = schedulers;
  }
}
