/*
 * Stand-in for the Adyen Checkout Android SDK 2.x (not served by any Maven registry).
 * Not the real SDK: only the members the app calls. It shows no payment form and takes no
 * payment: every payment it handles ends REFUSED (declined).
 */
package com.adyen.checkout.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes the payment details for a session. The result arrives in the activity's
 * onActivityResult under the given request code; Util reads it from the result data.
 */
public interface PaymentMethodHandler {

    void handlePaymentMethodDetails(Activity activity, int requestCode);

    final class Util {
        public static final String EXTRA_RESULT_CODE = "com.adyen.checkout.RESULT_CODE";
        public static final String EXTRA_PAYLOAD = "com.adyen.checkout.PAYLOAD";
        public static final String EXTRA_ERROR = "com.adyen.checkout.ERROR";

        private Util() {
        }

        /**
         * Null when the data carries no result (the form was left without paying).
         */
        public static PaymentResult getPaymentResult(Intent data) {
            if (data == null || !data.hasExtra(EXTRA_RESULT_CODE)) {
                return null;
            }
            return new PaymentResult(PaymentResult.ResultCode.valueOf(data.getStringExtra(EXTRA_RESULT_CODE)),
                    data.getStringExtra(EXTRA_PAYLOAD));
        }

        public static CheckoutException getCheckoutException(Intent data) {
            if (data == null || !data.hasExtra(EXTRA_ERROR)) {
                return null;
            }
            return new CheckoutException(data.getStringExtra(EXTRA_ERROR));
        }
    }
}
