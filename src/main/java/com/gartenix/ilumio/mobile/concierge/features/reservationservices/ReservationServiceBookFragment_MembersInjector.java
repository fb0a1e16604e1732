/*
 * Supplies ReservationServiceBookFragment's two @Inject fields. It holds one provider each for the
 * analytics and calendar data services, and injectMembers takes an instance from each and writes
 * it straight into the fragment's package-visible fields. The static inject methods set one field
 * alone, and create is a factory that does the same as the constructor.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationServiceBookFragment_MembersInjector implements MembersInjector<ReservationServiceBookFragment> {
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<CalendarDataService> calendarDataServiceProvider;

    /**
     * Providers are stored rather than resolved, and get is called on every injectMembers call, so
     * each provider decides whether instances are shared.
     */
    public ReservationServiceBookFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider, Provider<CalendarDataService> calendarDataServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.calendarDataServiceProvider = calendarDataServiceProvider;
    }

    public static MembersInjector<ReservationServiceBookFragment> create(Provider<AnalyticsService> analyticsServiceProvider, Provider<CalendarDataService> calendarDataServiceProvider) {
        return new ReservationServiceBookFragment_MembersInjector(analyticsServiceProvider, calendarDataServiceProvider);
    }

    @Override
    public void injectMembers(ReservationServiceBookFragment instance) {
        // Analytics is injected before the calendar service, following the providers' order.
        injectAnalyticsService(instance, this.analyticsServiceProvider.get());
        injectCalendarDataService(instance, this.calendarDataServiceProvider.get());
    }

    public static void injectAnalyticsService(ReservationServiceBookFragment instance, AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void injectCalendarDataService(ReservationServiceBookFragment instance, CalendarDataService calendarDataService) {
        instance.calendarDataService = calendarDataService;
    }
}
