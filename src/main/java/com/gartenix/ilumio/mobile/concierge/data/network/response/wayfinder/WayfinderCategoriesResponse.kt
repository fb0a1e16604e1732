package com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderCategoryData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * The wayfinder categories (tags).
 */
class WayfinderCategoriesResponse : BaseListResponse<WayfinderCategoryData>()
