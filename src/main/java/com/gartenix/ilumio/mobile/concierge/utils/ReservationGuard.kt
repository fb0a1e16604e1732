/*
 * Derives the guest's stay state from GuestsManager's current reservation, read afresh on each
 * call, and runs one of two actions depending on whether the guest is checked in.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.CheckInBy
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus
import kotlin.jvm.JvmStatic

object ReservationGuard {

    @JvmStatic
    fun onlyForCheckedInGuests(checkedInAction: Runnable, otherStateAction: Runnable) {
        // Exactly one Runnable runs, on the caller's thread; having no reservation counts as not
        // checked in.
        if (isCheckedIn()) {
            checkedInAction.run()
        } else {
            otherStateAction.run()
        }
    }

    @JvmStatic
    fun isPreCheckedIn(): Boolean {
        val guestReservation = GuestsManager.getInstance().guestReservation

        // True only for a reservation that is still RESERVED and whose check-in is by MOBILEAPP.
        return guestReservation != null &&
                guestReservation.resvStatus == ReservationStatus.RESERVED &&
                guestReservation.checkInBy == CheckInBy.MOBILEAPP
    }

    @JvmStatic
    fun isCheckedIn(): Boolean {
        val guestReservation = GuestsManager.getInstance().guestReservation

        return guestReservation != null &&
                guestReservation.resvStatus == ReservationStatus.CHECKED_IN
    }

}
