/*
 * Stand-in for the Adyen Checkout Android SDK 2.x (not served by any Maven registry).
 * Not the real SDK: only the members the app calls. It shows no payment form and takes no
 * payment: every payment it handles ends REFUSED (declined).
 */
package com.adyen.checkout.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.adyen.checkout.core.CheckoutException;
import com.adyen.checkout.core.PaymentMethodHandler;
import com.adyen.checkout.core.StartPaymentParameters;
import com.adyen.checkout.core.handler.StartPaymentParametersHandler;

import java.util.UUID;

public final class CheckoutController {

    private CheckoutController() {
    }

    /**
     * Asks for a payment session: hands over a token for this payment attempt and the URL the
     * payment returns to.
     */
    public static void startPayment(Activity activity, CheckoutSetupParametersHandler handler) {
        handler.onRequestPaymentSession(new CheckoutSetupParameters(UUID.randomUUID().toString(),
                "adyencheckout://" + activity.getPackageName()));
    }

    /**
     * Takes the session the backend opened; an empty session is an error.
     */
    public static void handlePaymentSessionResponse(Activity activity, String paymentSession,
                                                    StartPaymentParametersHandler handler) {
        if (TextUtils.isEmpty(paymentSession)) {
            handler.onError(new CheckoutException("Empty payment session"));
        } else {
            handler.onPaymentInitialized(new StartPaymentParameters(paymentSession));
        }
    }

    /**
     * The handler opens the stand-in checkout screen, which answers REFUSED.
     */
    public static PaymentMethodHandler getCheckoutHandler(StartPaymentParameters startPaymentParameters) {
        return (activity, requestCode) -> activity.startActivityForResult(
                new Intent(activity, CheckoutStandInActivity.class)
                        .putExtra(CheckoutStandInActivity.EXTRA_PAYMENT_SESSION, startPaymentParameters.getPaymentSession()),
                requestCode);
    }
}
