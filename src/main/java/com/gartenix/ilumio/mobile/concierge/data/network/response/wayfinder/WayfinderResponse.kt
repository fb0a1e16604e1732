package com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderLayerData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * The map layers of a wayfinder area.
 */
class WayfinderResponse : BaseListResponse<WayfinderLayerData>()
