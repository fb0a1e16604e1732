package com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One wake-up request of the guest.
 */
data class WakeUpRequestData @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("date_time") var dateTime: DateTime? = null
)
