/*
 * Fetches one calendar event from the API and caches it locally, falling back to the stored event
 * when the request fails.
 */
package com.gartenix.ilumio.mobile.concierge.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositoryAbstract
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi

import rx.Single

class CalendarRepository(
    private val restService: RestApi,
    private val calendarManager: CalendarManager
) : BaseRepositoryAbstract() {

    fun getSingleEvent(contentId: String): Single<EventModel?> = restService.getCalendarSingleEvent(contentId).toSingle()
        .map {
            // A null response, or a save returning null, deletes the local copy and emits null.
            if (it != null) calendarManager.saveSingleEvent(it)?.let { model -> return@map model }
            calendarManager.deleteSingleEvent(contentId)
            null
        }
        .onErrorReturn {
            // Any upstream error, including one thrown while saving or deleting, is replaced by
            // the stored event.
            return@onErrorReturn calendarManager.getSingleEvent(contentId)
        }
}
