/*
 * Declares how calendar data is loaded as RxJava 1 observables, either plain or for a recommended
 * time.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.services

import com.gartenix.ilumio.mobile.concierge.features.calendar.data.CalendarData
import com.gartenix.ilumio.mobile.concierge.features.calendar.data.EventsTimeSpan

import rx.Observable

interface CalendarDataService {
    fun getCalendarData(): Observable<CalendarData>
    fun getCalendarDataRecommended(recommendedTime: Int): Observable<CalendarData>
    /**
     * Returns the time span directly instead of as an observable, and may return null.
     */
    fun getCalendarRecommendedEventsTimeRange(recommendedTime: Int): EventsTimeSpan?
}
