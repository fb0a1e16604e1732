/*
 * Gson-mapped result of an Adyen payment verification: resultCode becomes an enum through the
 * custom type adapter, and refusalReason is read as plain text.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class AdyenVerificationResult {
    @SerializedName("resultCode")
    @JsonAdapter(AdyenVerificationResultCodeTypeConverter.class)
    private AdyenVerificationResultCode code;

    @SerializedName("refusalReason")
    private String refusalReason;

    public AdyenVerificationResult() {
    }

    public AdyenVerificationResult(AdyenVerificationResultCode code) {
        this.code = code;
    }

    public AdyenVerificationResultCode getCode() {
        return code;
    }
}
