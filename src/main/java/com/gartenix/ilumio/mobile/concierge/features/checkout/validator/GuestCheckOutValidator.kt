/*
 * canGuestCheckOut compares calendar days, not times, and answers false when the reservation or
 * its departure date is missing.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.validator

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils

/**
 * Check-out opens on the day of departure (in the hotel's time zone).
 */
class GuestCheckOutValidator {

    fun canGuestCheckOut(reservation: GuestReservationModel?): Boolean {
        val departureDate = reservation?.departureDate ?: return false
        val departureDay = OffsetDateTimeUtils.adjustTimeZone(departureDate).toLocalDate()
        val today = OffsetDateTimeUtils.getCurrentDateWithTimeZone().toLocalDate()
        // Check-out is allowed on or after the departure day; for example, departure on the 14th
        // allows it on the 14th and 15th but not on the 13th.
        return !today.isBefore(departureDay)
    }
}
