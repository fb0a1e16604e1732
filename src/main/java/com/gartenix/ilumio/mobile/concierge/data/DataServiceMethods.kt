/*
 * Declares the read operations of the concierge data layer, each returning an RxJava Observable
 * whose emissions are whole lists or a single container, not one item at a time. Both calendar
 * queries take a since/till DateTime window, and getInfoPage is handed the InfoPagesRepository it
 * should use.
 */
package com.gartenix.ilumio.mobile.concierge.data

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.infopages.InfoPageItemModel
import com.gartenix.ilumio.mobile.concierge.data.subscribe.messages.AllMessagesContainer
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository

import org.joda.time.DateTime

import rx.Observable

interface DataServiceMethods {

    fun getHotels(): Observable<List<HotelModel>>

    fun getActiveHotels(): Observable<List<HotelModel>>

    fun getMessages(): Observable<AllMessagesContainer>

    /**
     * onlyRecommended is passed as a flag beside the same since/till window that getCalendarEvents
     * takes.
     */
    fun getCalendarEventNotEmptyCategories(onlyRecommended: Boolean, since: DateTime, till: DateTime): Observable<List<EventCategoryModel>>

    fun getCalendarEvents(since: DateTime, till: DateTime): Observable<List<EventModel>>

    fun getInfoPage(infoPageId: Int, infoPagesRepository: InfoPagesRepository): Observable<InfoPageItemModel>
}
