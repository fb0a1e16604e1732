/*
 * Groups a list of calendar events with a list of event categories in one mutable value.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.data

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel

data class CalendarData(var events: List<EventModel>,
                        var categories: List<EventCategoryModel>)
