/*
 * Gson request body holding a reservation ID and optional email under the JSON names
 * PMSReservationID and Email.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest

import com.google.gson.annotations.SerializedName

data class PreCheckInData(
    @SerializedName("PMSReservationID")
    private val pmsReservationId: String,
    @SerializedName("Email")
    private val emailAddress: String?
)
