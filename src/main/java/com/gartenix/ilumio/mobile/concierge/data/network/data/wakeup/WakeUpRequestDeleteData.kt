package com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup

import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class WakeUpRequestDeleteData @JvmOverloads constructor(
    @SerializedName("content_id") var contentId: Int = 0
)
