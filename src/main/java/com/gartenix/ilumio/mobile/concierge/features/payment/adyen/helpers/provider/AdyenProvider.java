/*
 * Contract for driving the Adyen checkout flow: callers set a listener, load setup parameters,
 * create a session, start that session, then verify the payment result. Setup parameters, the
 * session start and errors arrive through listener callbacks, while session creation and
 * verification return Singles.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.provider;

import com.adyen.checkout.core.PaymentMethodHandler;
import com.adyen.checkout.ui.CheckoutSetupParameters;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenInitSessionsParameters;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentSession;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification.AdyenVerificationResult;

import rx.Single;

public interface AdyenProvider {
    void setListener(AdyenConnectorListener listener);

    void loadCheckOutParameters();

    Single<AdyenPaymentSession> initPaymentSession(AdyenInitSessionsParameters params);

    void startPaymentSession(AdyenPaymentSession paymentSession);

    Single<AdyenVerificationResult> verifyPayment(AdyenPaymentResult result);

    /**
     * Receives callbacks from the two listener-based steps, including their errors.
     */
    interface AdyenConnectorListener {
        void onCheckOutSetupParametersReceived(CheckoutSetupParameters checkoutSetupParameters);

        void onError(Throwable error);

        void onPaymentSessionStart(PaymentMethodHandler handler);
    }
}
