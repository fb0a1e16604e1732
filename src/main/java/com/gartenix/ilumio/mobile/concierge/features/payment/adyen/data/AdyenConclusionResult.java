/*
 * Holds one success flag, fixed at construction and read through isSuccess.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data;

public class AdyenConclusionResult {

    private boolean isSuccess;

    public AdyenConclusionResult(boolean status) {
        isSuccess = status;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

}
