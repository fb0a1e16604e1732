package com.gartenix.ilumio.mobile.concierge.data.network.response.privacy

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The hotel's privacy policy (HTML, per language).
 */
data class PrivacyPolicyResponse @JvmOverloads constructor(
    @SerializedName("body") var body: MultiLang? = null
) : BaseResponse()
