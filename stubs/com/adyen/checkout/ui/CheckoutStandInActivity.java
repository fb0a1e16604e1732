/*
 * Stand-in for the Adyen Checkout Android SDK 2.x (not served by any Maven registry).
 * Not the real SDK: only the members the app calls. It shows no payment form and takes no
 * payment: every payment it handles ends REFUSED (declined).
 */
package com.adyen.checkout.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.adyen.checkout.core.PaymentMethodHandler;
import com.adyen.checkout.core.PaymentResult;

/**
 * Stand-in checkout screen: it takes no card and declines the payment at once.
 */
public class CheckoutStandInActivity extends Activity {
    public static final String EXTRA_PAYMENT_SESSION = "com.adyen.checkout.PAYMENT_SESSION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent()
                .putExtra(PaymentMethodHandler.Util.EXTRA_RESULT_CODE, PaymentResult.ResultCode.REFUSED.name()));
        finish();
    }
}
