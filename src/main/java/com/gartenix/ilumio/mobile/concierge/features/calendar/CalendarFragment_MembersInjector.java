/*
 * Fills CalendarFragment's three @Inject fields from providers. The constructor, or create, keeps
 * the providers, and injectMembers asks each one for a value and assigns it through the matching
 * static setter. The static setters also let a single field be set on its own. They can assign
 * directly because the target fields are package-visible in the same package.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CalendarDataService> calendarDataServiceProvider;

  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  public CalendarFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CalendarDataService> calendarDataServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.calendarDataServiceProvider = calendarDataServiceProvider;
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order as the fields.
   */
  public static MembersInjector<CalendarFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CalendarDataService> calendarDataServiceProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    return new CalendarFragment_MembersInjector(
        analyticsServiceProvider, calendarDataServiceProvider, bottomMenuConfigProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Every call of injectMembers asks the providers anew, so whether instances are shared depends
    // on the providers' own scoping.
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCalendarDataService(instance, calendarDataServiceProvider.get());
    injectBottomMenuConfigProvider(instance, bottomMenuConfigProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null service is stored as given.
   */
  public static void injectAnalyticsService(
      CalendarFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectCalendarDataService(
      CalendarFragment instance, CalendarDataService calendarDataService) {
    instance.calendarDataService = calendarDataService;
  }

  public static void injectBottomMenuConfigProvider(
      CalendarFragment instance, BottomMenuConfigProvider bottomMenuConfigProvider) {
    instance.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }
}
