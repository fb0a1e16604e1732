package com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderPathItemData

/**
 * A computed route: the JSON array of its points, in route order.
 */
class WayfinderPathResponse : ArrayList<WayfinderPathItemData>()
