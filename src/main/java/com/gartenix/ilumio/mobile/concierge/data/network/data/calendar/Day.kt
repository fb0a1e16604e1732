package com.gartenix.ilumio.mobile.concierge.data.network.data.calendar

import com.google.gson.annotations.SerializedName

/**
 * Gson model pairing a day label with that day's events; both default to null.
 */
data class Day(

        @SerializedName("day")
        var day: String? = null,

        @SerializedName("events")
        var events: List<Event>? = null
)
