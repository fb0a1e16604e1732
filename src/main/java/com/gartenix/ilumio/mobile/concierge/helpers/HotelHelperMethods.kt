/*
 * Declares hotel selection: the selected hotel and its id, choosing a hotel by id or from a guest
 * reservation, and checking whether a hotel code is enabled.
 */
package com.gartenix.ilumio.mobile.concierge.helpers

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel

interface HotelHelperMethods {
    val selectedHotelId: Int
    val selectedHotel: HotelModel

    fun selectHotelById(id: Int)
    fun selectHotelByReservation(reservation: GuestReservationModel): Boolean
    fun isHotelEnabled(code: String): Boolean
}
