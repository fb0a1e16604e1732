/*
 * Builds DashboardDataService objects for Dagger. The object keeps ten providers, one for each
 * constructor dependency. get pulls a value from each provider and hands them to newInstance,
 * which calls the constructor. create is the static way to get a factory from a set of providers,
 * and newInstance can be called directly when the dependencies are already in hand. The factory
 * keeps no state besides the providers, so one instance can serve any number of get calls.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.services;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepository;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepository;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider field is final and set once in the constructor. None is checked for null, so a
 * null provider only fails when get calls it.
 */
public final class DashboardDataService_Factory implements Factory<DashboardDataService> {
  private final Provider<HotelHelperMethods> hotelHelperProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<CheckInHelperMethods> checkInHelperProvider;

  private final Provider<LoginLogoutHelperMethods> loginHelperProvider;

  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  private final Provider<CalendarDataService> calendarDataServiceProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   * The parameter order is the same as in create and newInstance.
   */
  public DashboardDataService_Factory(
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<DataService> dataServiceProvider,
      Provider<CheckInHelperMethods> checkInHelperProvider,
      Provider<LoginLogoutHelperMethods> loginHelperProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<CalendarDataService> calendarDataServiceProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.hotelHelperProvider = hotelHelperProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
    this.calendarDataServiceProvider = calendarDataServiceProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  /**
   * Every call asks all ten providers again, so whether two DashboardDataService objects share a
   * dependency depends on how each provider is scoped. Arguments are evaluated left to right, so
   * if one provider throws, the later ones are not called and no instance is built.
   */
  @Override
  public DashboardDataService get() {
    return newInstance(
        hotelHelperProvider.get(),
        dataServiceProvider.get(),
        checkInHelperProvider.get(),
        loginHelperProvider.get(),
        hotelSettingsHelperProvider.get(),
        calendarDataServiceProvider.get(),
        calendarManagerProvider.get(),
        schedulersProvider.get(),
        brandRepositoryProvider.get(),
        weatherRepositoryProvider.get()
    );
  }

  /**
   * Does the same as the constructor; callers use this static method to obtain a factory for a
   * given set of providers.
   */
  public static DashboardDataService_Factory create(
      Provider<HotelHelperMethods> hotelHelperProvider,
      Provider<DataService> dataServiceProvider,
      Provider<CheckInHelperMethods> checkInHelperProvider,
      Provider<LoginLogoutHelperMethods> loginHelperProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<CalendarDataService> calendarDataServiceProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new DashboardDataService_Factory(
        hotelHelperProvider,
        dataServiceProvider,
        checkInHelperProvider,
        loginHelperProvider,
        hotelSettingsHelperProvider,
        calendarDataServiceProvider,
        calendarManagerProvider,
        schedulersProvider,
        brandRepositoryProvider,
        weatherRepositoryProvider
    );
  }

  /**
   * Passes its arguments straight to the DashboardDataService constructor in the same order. A
   * change to that constructor's parameters must be mirrored here and in get, create, the
   * constructor and the fields.
   */
  public static DashboardDataService newInstance(
      HotelHelperMethods hotelHelper,
      DataService dataService,
      CheckInHelperMethods checkInHelper,
      LoginLogoutHelperMethods loginHelper,
      HotelSettingsHelper hotelSettingsHelper,
      CalendarDataService calendarDataService,
      CalendarManager calendarManager,
      RxJavaSchedulers schedulers,
      BrandRepository brandRepository,
      WeatherRepository weatherRepository) {
    return new DashboardDataService(
        hotelHelper,
        dataService,
        checkInHelper,
        loginHelper,
        hotelSettingsHelper,
        calendarDataService,
        calendarManager,
        schedulers,
        brandRepository,
        weatherRepository
    );
  }
}
