package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms

import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData

/**
 * Base of the request bodies sent to the reservation system (PMS).
 */
open class PmsBaseData : BaseData()
