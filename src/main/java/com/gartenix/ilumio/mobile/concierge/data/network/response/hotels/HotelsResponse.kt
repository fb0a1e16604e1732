package com.gartenix.ilumio.mobile.concierge.data.network.response.hotels

import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.HotelData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * The hotels of the app, in display order.
 */
class HotelsResponse : BaseListResponse<HotelData>()
