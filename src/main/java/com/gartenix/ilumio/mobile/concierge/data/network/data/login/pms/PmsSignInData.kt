package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class PmsSignInData @JvmOverloads constructor(
    @SerializedName("Resort") var pmsResortId: String? = null,
    @SerializedName("ConfirmationNO") var reservationId: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("Arrival") var arrivalDate: DateTime? = null,
    @SerializedName("Departure") var departureDate: DateTime? = null,
    @SerializedName("DateOfBirth") var dateOfBirth: DateTime? = null,
    @SerializedName("RoomNumber") var roomNumber: String? = null
) : PmsBaseData()
