package com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class SignInResponse @JvmOverloads constructor(
    @SerializedName("guest_id") var guestId: String? = null,
    @SerializedName("arrival_date") var arrivalDate: String? = null,
    @SerializedName("departure_date") var departureDate: String? = null,
    @SerializedName("hotel_name") var hotelName: String? = null,
    @SerializedName("resort_id") var resortId: String? = null,
    @SerializedName("reservation_id") var reservationId: String? = null,
    @SerializedName("reservation_number") var reservationNumber: String? = null,
    @SerializedName("room_number") var roomNumber: String? = null,
    @SerializedName("guests") var guests: List<GuestSignInData>? = null
) : BaseResponse()
