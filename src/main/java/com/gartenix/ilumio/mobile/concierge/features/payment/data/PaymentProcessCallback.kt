package com.gartenix.ilumio.mobile.concierge.features.payment.data

/**
 * Outcome of a payment page, reported to the screen that hosts it.
 */
interface PaymentProcessCallback {
    fun paymentSuccess()
    fun paymentFailure(reason: PaymentErrorReason)
    fun paymentPending()
}
