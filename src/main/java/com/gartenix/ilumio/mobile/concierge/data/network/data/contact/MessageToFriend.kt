package com.gartenix.ilumio.mobile.concierge.data.network.data.contact

import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class MessageToFriend @JvmOverloads constructor(
    @SerializedName("name") var name: String? = null,
    @SerializedName("surname") var surname: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("language") var language: String? = null
)
