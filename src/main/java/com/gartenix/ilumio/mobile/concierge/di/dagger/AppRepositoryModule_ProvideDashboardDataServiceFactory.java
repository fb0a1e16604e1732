/*
 * Builds a DashboardRepository for the injection graph from an AppRepositoryModule and ten
 * dependency providers. The constructor or create stores the module and the providers. Each get()
 * then pulls one value from every provider and hands them to the static
 * provideDashboardDataService, which calls the module method of the same name and rejects a null
 * result. No instance is cached here, so every get() resolves all ten dependencies again and calls
 * the module again.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepository;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepository;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideDashboardDataServiceFactory implements Factory<DashboardRepository> {
  /**
   * The module whose provideDashboardDataService builds the repository. It is not null-checked
   * here, so a null module only fails, with a NullPointerException, on the first get().
   */
  private final AppRepositoryModule module;

  /**
   * Provider fields are read lazily: nothing is fetched until get() runs, so building this factory
   * does not construct any dependency.
   */
  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<HotelHelper> hotelHelperProvider;

  private final Provider<CalendarDataService> calendarDataServiceProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<CheckInHelper> checkInHelperProvider;

  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider;

  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  /**
   * Only stores references without calling any provider, so construction cannot trigger creation
   * of the dependencies.
   */
  public AppRepositoryModule_ProvideDashboardDataServiceFactory(AppRepositoryModule module,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<HotelHelper> hotelHelperProvider,
      Provider<CalendarDataService> calendarDataServiceProvider,
      Provider<DataService> dataServiceProvider, Provider<CheckInHelper> checkInHelperProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    this.module = module;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.hotelHelperProvider = hotelHelperProvider;
    this.calendarDataServiceProvider = calendarDataServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in order from the brand
   * repository to the schedulers. A provider that throws stops the chain before the later
   * providers or the module are reached.
   */
  @Override
  public DashboardRepository get() {
    return provideDashboardDataService(module, brandRepositoryProvider.get(),
        weatherRepositoryProvider.get(), hotelHelperProvider.get(), calendarDataServiceProvider.get(), dataServiceProvider.get(), checkInHelperProvider.get(), loginLogoutHelperProvider.get(), hotelSettingsHelperProvider.get(), calendarManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order and adding
   * no checks.
   */
  public static AppRepositoryModule_ProvideDashboardDataServiceFactory create(
      AppRepositoryModule module, Provider<BrandRepository> brandRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<HotelHelper> hotelHelperProvider,
      Provider<CalendarDataService> calendarDataServiceProvider,
      Provider<DataService> dataServiceProvider, Provider<CheckInHelper> checkInHelperProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider) {
    return new AppRepositoryModule_ProvideDashboardDataServiceFactory(module, brandRepositoryProvider, weatherRepositoryProvider, hotelHelperProvider, calendarDataServiceProvider, dataServiceProvider, checkInHelperProvider, loginLogoutHelperProvider, hotelSettingsHelperProvider, calendarManagerProvider, schedulersProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the repository without providers.
   * get() also routes through here, so both paths share the null check.
   */
  public static DashboardRepository provideDashboardDataService(AppRepositoryModule instance,
      BrandRepository brandRepository, WeatherRepository weatherRepository, HotelHelper hotelHelper,
      CalendarDataService calendarDataService, DataService dataService,
      CheckInHelper checkInHelper, LoginLogoutHelperMethods loginLogoutHelperMethods,
      HotelSettingsHelper hotelSettingsHelper, CalendarManager calendarManager,
      RxJavaSchedulers rxJavaSchedulers) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message when the
    // module returns null, so no consumer receives a null DashboardRepository from this factory.
    return Preconditions.checkNotNull(instance.provideDashboardDataService(brandRepository, weatherRepository, hotelHelper, calendarDataService, dataService, checkInHelper, loginLogoutHelperMethods, hotelSettingsHelper, calendarManager, rxJavaSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
