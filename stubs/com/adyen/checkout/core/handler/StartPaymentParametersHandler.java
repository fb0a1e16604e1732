/*
 * Stand-in for the Adyen Checkout Android SDK 2.x (not served by any Maven registry).
 * Not the real SDK: only the members the app calls. It shows no payment form and takes no
 * payment: every payment it handles ends REFUSED (declined).
 */
package com.adyen.checkout.core.handler;

import com.adyen.checkout.core.CheckoutException;
import com.adyen.checkout.core.StartPaymentParameters;

public interface StartPaymentParametersHandler {
    void onPaymentInitialized(StartPaymentParameters startPaymentParameters);

    void onError(CheckoutException exception);
}
