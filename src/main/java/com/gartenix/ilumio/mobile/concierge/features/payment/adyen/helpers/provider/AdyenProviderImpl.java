/*
 * Implements the Adyen flow by pairing the Adyen checkout UI controller, bound to one Activity,
 * with the DataService for network calls. loadCheckOutParameters and startPaymentSession forward
 * the controller's callbacks to the listener, while initPaymentSession and verifyPayment delegate
 * directly to DataService. The listener must be set before those callbacks fire, because each
 * callback is dropped when no listener is set.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.provider;

import android.app.Activity;

import com.adyen.checkout.core.CheckoutException;
import com.adyen.checkout.core.StartPaymentParameters;
import com.adyen.checkout.core.handler.StartPaymentParametersHandler;
import com.adyen.checkout.ui.CheckoutController;
import com.adyen.checkout.ui.CheckoutSetupParameters;
import com.adyen.checkout.ui.CheckoutSetupParametersHandler;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenInitSessionsParameters;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentSession;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification.AdyenVerificationResult;

import rx.Single;

public class AdyenProviderImpl implements AdyenProvider {
    /**
     * The activity passed to every CheckoutController call, held for the provider's whole
     * lifetime.
     */
    private Activity activity;
    private DataService dataService;
    /**
     * May be null; every callback checks it before forwarding, and setListener can replace it at
     * any time.
     */
    private AdyenConnectorListener listener;

    public AdyenProviderImpl(DataService dataService, Activity activity) {
        this.dataService = dataService;
        this.activity = activity;
    }

    @Override
    public void setListener(AdyenConnectorListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadCheckOutParameters() {
        // Results come back asynchronously through the handler, not as a return value.
        CheckoutController.startPayment(activity, new CheckoutSetupParametersHandler() {
            @Override
            public void onRequestPaymentSession(CheckoutSetupParameters checkoutSetupParameters) {
                if (listener != null) {
                    listener.onCheckOutSetupParametersReceived(checkoutSetupParameters);
                }
            }

            @Override
            public void onError(CheckoutException exception) {
                if (listener != null) {
                    listener.onError(exception);
                }
            }
        });
    }

    @Override
    public final Single<AdyenPaymentSession> initPaymentSession(AdyenInitSessionsParameters params) {
        return dataService.initPaymentSession(params);
    }

    @Override
    public void startPaymentSession(AdyenPaymentSession paymentSession) {
        // Passes the session payload from the backend to the controller; once payment is
        // initialised, the listener gets the handler obtained from the start parameters.
        CheckoutController.handlePaymentSessionResponse(activity, paymentSession.getPaymentSession(), new StartPaymentParametersHandler() {
            @Override
            public void onPaymentInitialized(StartPaymentParameters startPaymentParameters) {
                if (listener != null) {
                    listener.onPaymentSessionStart(CheckoutController.getCheckoutHandler(startPaymentParameters));
                }
            }

            @Override
            public void onError(CheckoutException exception) {
                if (listener != null) {
                    listener.onError(exception);
                }
            }
        });
    }

    /**
     * Declared final, like initPaymentSession, so subclasses cannot replace the DataService
     * delegation.
     */
    @Override
    public final Single<AdyenVerificationResult> verifyPayment(AdyenPaymentResult adyenPaymentResult) {
        return dataService.verifyAdyenPayment(adyenPaymentResult);
    }

}
