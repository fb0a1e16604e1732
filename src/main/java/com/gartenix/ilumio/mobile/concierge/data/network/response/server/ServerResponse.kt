package com.gartenix.ilumio.mobile.concierge.data.network.response.server

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse

/**
 * Answer of the device-to-server lookup (ServerApi); only the BaseResponse fields are read.
 */
class ServerResponse : BaseResponse()
