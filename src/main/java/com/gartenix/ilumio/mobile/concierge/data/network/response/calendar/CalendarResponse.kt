package com.gartenix.ilumio.mobile.concierge.data.network.response.calendar

import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.Day
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * The calendar's days with their events.
 */
class CalendarResponse : BaseListResponse<Day>()
