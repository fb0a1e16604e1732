package com.gartenix.ilumio.mobile.concierge.helpers

/**
 * Checks a scanned reservation QR code ("lastName|number|room").
 */
interface QRCodeValidator {
    fun isQRCodePattern(string: String): Boolean
    fun splitQRContentString(qrContentString: String): Array<String>
    fun isReservationDataValid(it: Array<String>): Boolean
}
