package com.gartenix.ilumio.mobile.concierge.data.network.data.calendar

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Gson payload naming one calendar event subscription by event id, start time and recurring event
 * id; every field defaults to null.
 */
data class CalendarEventSubscriptionData(

    @SerializedName("calendar_event_id")
    var eventId: String? = null,

    @SerializedName("start")
    var startDateTime: DateTime? = null,

    @SerializedName("recurring_event_id")
    var recurringEventId: String? = null

)
