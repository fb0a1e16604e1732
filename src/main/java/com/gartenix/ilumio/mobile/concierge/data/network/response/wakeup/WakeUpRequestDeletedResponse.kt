package com.gartenix.ilumio.mobile.concierge.data.network.response.wakeup

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse

/**
 * Answer to a wake-up request deleted; only the BaseResponse fields are read.
 */
class WakeUpRequestDeletedResponse : BaseResponse()
