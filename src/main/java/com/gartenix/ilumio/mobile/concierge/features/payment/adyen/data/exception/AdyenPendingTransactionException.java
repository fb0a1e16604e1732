/*
 * Unchecked exception with a fixed message, for an Adyen transaction that is pending or received.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.exception;

public class AdyenPendingTransactionException extends RuntimeException {
    public AdyenPendingTransactionException() {
        super("Adyen Transaction is pending or received");
    }
}
