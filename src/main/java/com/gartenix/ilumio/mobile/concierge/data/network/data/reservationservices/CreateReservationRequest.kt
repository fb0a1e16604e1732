package com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices

import com.google.gson.annotations.SerializedName

/**
 * Request body of a booking: the reservation type, the slot's start (CMS date format), the
 * slot's resource, the guest and the number of persons.
 */
data class CreateReservationRequest(
    @SerializedName("reservation_type_id") var reservationTypeId: String?,
    @SerializedName("start") var start: String?,
    @SerializedName("resource_id") var resourceId: String?,
    @SerializedName("guest_id") var guestId: Int,
    @SerializedName("number_of_guests") var numberOfGuests: Int?
)
