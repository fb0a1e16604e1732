/*
 * Maps the JSON "redirect_url" string of a payment session into url.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.payments

import com.google.gson.annotations.SerializedName

data class PxpSessionResponse(
        @SerializedName("redirect_url")
        val url: String
)
