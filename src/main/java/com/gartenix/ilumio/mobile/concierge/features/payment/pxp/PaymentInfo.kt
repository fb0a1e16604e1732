/*
 * Holds a payment page url with the amount and currency to charge.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp

class PaymentInfo constructor(
        val url: String,
        val amount: Double,
        val currency: String
)
