/*
 * Decides which reservation actions show from ReservationGuard state. Bill and check-out show once
 * the guest is checked in, and check-in shows only while the guest is neither checked in nor
 * pre-checked in.
 */
package com.gartenix.ilumio.mobile.concierge.utils

object ItemActionsVisibilities {
    @JvmStatic
    fun isBillVisible():Boolean=ReservationGuard.isCheckedIn()

    @JvmStatic
    fun isCheckInVisible():Boolean=!ReservationGuard.isCheckedIn()&&!ReservationGuard.isPreCheckedIn()

    @JvmStatic
    fun isCheckOutVisible():Boolean=ReservationGuard.isCheckedIn()
}
