/*
 * Holds the payment session string that Gson maps to and from the JSON key "paymentSession"; the
 * getter reads it and the setter replaces it.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data;

import com.google.gson.annotations.SerializedName;

public class AdyenPaymentSession {

    @SerializedName("paymentSession")
    private String paymentSession;

    public AdyenPaymentSession(String paymentSession) {
        this.paymentSession = paymentSession;
    }

    public String getPaymentSession() {
        return paymentSession;
    }

    public void setPaymentSession(String paymentSession) {
        this.paymentSession = paymentSession;
    }
}
