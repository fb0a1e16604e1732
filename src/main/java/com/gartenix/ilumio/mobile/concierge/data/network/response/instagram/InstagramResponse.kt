/*
 * Gson maps the JSON "data" array into a list of Instagram posts, which may be null.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.instagram

import com.gartenix.ilumio.mobile.concierge.data.network.data.instagram.InstagramPost
import com.google.gson.annotations.SerializedName

data class InstagramResponse(
        @SerializedName("data")
        var data: List<InstagramPost>?
)
