package com.gartenix.ilumio.mobile.concierge.data.network.response.dictionaries

import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.DocumentTypeData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseListResponse

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
class DocumentTypesResponse : BaseListResponse<DocumentTypeData>()
