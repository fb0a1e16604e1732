/*
 * Stand-in for the Adyen Checkout Android SDK 2.x (not served by any Maven registry).
 * Not the real SDK: only the members the app calls. It shows no payment form and takes no
 * payment: every payment it handles ends REFUSED (declined).
 */
package com.adyen.checkout.ui;

/**
 * What the backend needs to open a payment session for this device.
 */
public class CheckoutSetupParameters {
    private final String sdkToken;
    private final String returnUrl;

    public CheckoutSetupParameters(String sdkToken, String returnUrl) {
        this.sdkToken = sdkToken;
        this.returnUrl = returnUrl;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
