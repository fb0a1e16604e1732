package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms

import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class ReservationGuestData @JvmOverloads constructor(
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("MasterGuest") var masterGuest: BooleanValue? = null,
    @SerializedName("PMSGuestID") var pmsGuestId: String? = null,
    @SerializedName("PMSReservationID") var pmsReservationId: String? = null
)
