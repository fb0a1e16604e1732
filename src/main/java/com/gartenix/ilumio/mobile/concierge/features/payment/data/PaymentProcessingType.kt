package com.gartenix.ilumio.mobile.concierge.features.payment.data

/**
 * What a payment is for; backendName is the value the servers take.
 */
enum class PaymentProcessingType(val backendName: String) {
    CHECK_IN("CHECK_IN"),
    CHECK_OUT("CHECK_OUT")
}
