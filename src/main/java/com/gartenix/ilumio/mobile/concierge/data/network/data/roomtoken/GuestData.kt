package com.gartenix.ilumio.mobile.concierge.data.network.data.roomtoken

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A guest paired with the device, from the device report answer.
 */
data class GuestData @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("arrival_date") var arrivalDate: DateTime? = null,
    @SerializedName("departure_date") var departureDate: DateTime? = null,
    @SerializedName("main_guest") var isMainGuest: Boolean = false
)
