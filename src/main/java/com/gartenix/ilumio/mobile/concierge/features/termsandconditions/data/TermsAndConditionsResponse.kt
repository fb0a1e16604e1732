/*
 * Holds the terms response, whose body carries the text in several languages and is null when
 * absent.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions.data

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class TermsAndConditionsResponse(
        @SerializedName("body")
        val body: MultiLang? = null
)
