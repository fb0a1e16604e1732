/*
 * Maps Adyen result code strings to enum constants, each constant holding its backend name.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification;

public enum AdyenVerificationResultCode {
    AUTHORISED("Authorised"),
    REFUSED("Refused"),
    REDIRECT_SHOPPER("RedirectShopper"),
    RECEIVED("Received"),
    CANCELLED("Cancelled"),
    PENDING("Pending"),
    ERROR("Error"),
    EMPTY("");

    private String adyenBackendName;

    AdyenVerificationResultCode(String adyenBackendName) {
        this.adyenBackendName = adyenBackendName;
    }

    /**
     * Matches case-insensitively against every constant, including EMPTY; an unknown name such as
     * "Settled" falls through to ERROR. A null argument also yields ERROR, since equalsIgnoreCase
     * returns false for null.
     */
    protected static AdyenVerificationResultCode byBackendName(String adyenBackendName) {
        AdyenVerificationResultCode[] adyenVerificationResultCodes = values();
        for (AdyenVerificationResultCode code : adyenVerificationResultCodes) {
            if (code.adyenBackendName.equalsIgnoreCase(adyenBackendName)) {
                return code;
            }
        }
        return ERROR;
    }

    public String getAdyenBackendName() {
        return adyenBackendName;
    }
}
