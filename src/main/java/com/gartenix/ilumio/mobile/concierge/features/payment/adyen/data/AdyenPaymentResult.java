/*
 * Carries one payload string, which Gson writes under the key "payload"; the class has no getter.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data;

import com.google.gson.annotations.SerializedName;

public class AdyenPaymentResult {
    @SerializedName("payload")
    private String payloadSdk;

    public AdyenPaymentResult(String payloadSdk) {
        this.payloadSdk = payloadSdk;
    }
}
