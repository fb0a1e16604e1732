package com.gartenix.ilumio.mobile.concierge.data.network.response.calendar

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse

/**
 * Answer to a cancelled reservation; only the BaseResponse fields are read.
 */
class CancelEventResponse : BaseResponse()
