package com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup

import com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup.WakeUpRequestData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * The guest's wake-up requests of one wake-up service.
 */
class WakeUpRequestsResponse : BaseListResponse<WakeUpRequestData>()
