/*
 * Stand-in for the Adyen Checkout Android SDK 2.x (not served by any Maven registry).
 * Not the real SDK: only the members the app calls. It shows no payment form and takes no
 * payment: every payment it handles ends REFUSED (declined).
 */
package com.adyen.checkout.core;

/**
 * Outcome of a payment: its result code and the payload the backend verifies.
 */
public class PaymentResult {

    public enum ResultCode {
        AUTHORIZED, PENDING, RECEIVED, REFUSED, CANCELLED, ERROR
    }

    private final ResultCode resultCode;
    private final String payload;

    public PaymentResult(ResultCode resultCode, String payload) {
        this.resultCode = resultCode;
        this.payload = payload;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public String getPayload() {
        return payload;
    }
}
