package com.gartenix.ilumio.mobile.concierge.features.payment.validators

/**
 * The card form field a validation failure points at.
 */
enum class CardModelField {
    CARD_NUMBER,
    CARD_NAME,
    CARD_CCV,
    EMAIL
}
