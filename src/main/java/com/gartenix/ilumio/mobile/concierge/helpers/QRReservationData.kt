/*
 * Holds the last name and number read from a scanned reservation QR code.
 */
package com.gartenix.ilumio.mobile.concierge.helpers

data class QRReservationData(
    val lastName: String,
    val number: String
)
