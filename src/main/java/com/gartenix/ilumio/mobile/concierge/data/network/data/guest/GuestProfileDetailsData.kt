package com.gartenix.ilumio.mobile.concierge.data.network.data.guest

import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsBaseData
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class GuestProfileDetailsData @JvmOverloads constructor(
    @SerializedName("PMSGuestID") var pmsGuestId: String? = null
) : PmsBaseData()
