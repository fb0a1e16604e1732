package com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms

import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class GuestSignInData @JvmOverloads constructor(
    @SerializedName("id") var guestId: Int = 0,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("surname") var lastName: String? = null,
    @SerializedName("main_guest") var isMainGuest: Boolean = false
)
