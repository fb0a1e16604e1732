/*
 * Terms response whose JSON "body" field holds nullable multilingual text.
 */
package com.gartenix.atp.mobile.loyalty.data.network.terms.response

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class LoyaltyTermsResponse(@SerializedName("body") val body: MultiLang? = MultiLang("" ))
