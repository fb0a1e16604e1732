package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms

/**
 * Status of a reservation in the reservation system.
 */
enum class ReservationStatus {
    RESERVED, CHECKED_IN, CHECKED_OUT, CANCELLED, NO_SHOW
}
