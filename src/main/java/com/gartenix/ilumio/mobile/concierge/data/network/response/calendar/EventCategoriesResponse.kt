package com.gartenix.ilumio.mobile.concierge.data.network.response.calendar

import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventCategoryData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * The categories of calendar events.
 */
class EventCategoriesResponse : BaseListResponse<EventCategoryData>()
