package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class PmsSignInStayData @JvmOverloads constructor(
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("Arrival") var arrivalDate: String? = null,
    @SerializedName("Departure") var departureDate: String? = null,
    @SerializedName("DateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("RoomNumber") var roomNumber: String? = null
) : PmsBaseData() {

    // PmsSignInProvider sets DateTime values; they are sent as DateTimeConverter writes a DateTime.
    fun setArrivalDate(date: DateTime?) { arrivalDate = date?.toString() }

    fun setDepartureDate(date: DateTime?) { departureDate = date?.toString() }

    fun setDateOfBirth(date: DateTime?) { dateOfBirth = date?.toString() }
}
