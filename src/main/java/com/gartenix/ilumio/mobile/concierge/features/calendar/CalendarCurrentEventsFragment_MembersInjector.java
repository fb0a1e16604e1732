/*
 * Fills the fragment's two injected fields, analyticsService and calendarDataService, by assigning
 * them directly from Dagger providers. injectMembers reads each provider once per call. The static
 * inject methods let a caller set a single field with a value it already holds.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCurrentEventsFragment_MembersInjector implements MembersInjector<CalendarCurrentEventsFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CalendarDataService> calendarDataServiceProvider;

  public CalendarCurrentEventsFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CalendarDataService> calendarDataServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.calendarDataServiceProvider = calendarDataServiceProvider;
  }

  public static MembersInjector<CalendarCurrentEventsFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CalendarDataService> calendarDataServiceProvider) {
    return new CalendarCurrentEventsFragment_MembersInjector(analyticsServiceProvider, calendarDataServiceProvider);
  }

  @Override
  public void injectMembers(CalendarCurrentEventsFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectCalendarDataService(instance, calendarDataServiceProvider.get());
  }

  public static void injectAnalyticsService(CalendarCurrentEventsFragment instance,
      AnalyticsService analyticsService) {
    // A direct field write like this requires the field to be non-private and visible from this
    // package.
    instance.analyticsService = analyticsService;
  }

  public static void injectCalendarDataService(CalendarCurrentEventsFragment instance,
      CalendarDataService calendarDataService) {
    instance.calendarDataService = calendarDataService;
  }
}
