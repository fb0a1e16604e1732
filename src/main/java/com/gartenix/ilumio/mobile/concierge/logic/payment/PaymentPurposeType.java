package com.gartenix.ilumio.mobile.concierge.logic.payment;

/**
 * What a payment is for.
 */
public enum PaymentPurposeType {
    CHECK_IN,
    CHECK_OUT
}
