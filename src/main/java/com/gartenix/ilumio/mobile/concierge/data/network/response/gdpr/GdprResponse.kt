/*
 * Gson reads the JSON "body" object into gdpr as a MultiLang, which stays null if absent; the
 * class also extends BaseResponse.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.gdpr

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GdprResponse(
    @SerializedName("body")
    var gdpr: MultiLang? = null
) : BaseResponse()
