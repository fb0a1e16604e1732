/*
 * Declares the view and presenter contract for an Adyen checkout screen, both typed by a payment
 * model. The presenter is given a country code, starts the payment and then receives the checkout
 * result or exception. The view offers the payment form and the success, refused, pending and
 * error dialogs that a presenter can show.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen.mvp;

import com.adyen.checkout.core.CheckoutException;
import com.adyen.checkout.core.PaymentMethodHandler;
import com.adyen.checkout.core.PaymentResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentModel;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract;

public interface AdyenContract {


    interface AdyenView<T extends AdyenPaymentModel> extends MvpContract.View {
        int REQUEST_CODE_CHECKOUT = 99;


        void showPaymentForm(PaymentMethodHandler paymentMethodHandler);

        void showProcessSuccessDialog();

        void showProcessErrorDialog();

        void showPaymentRefusedDialog();

        void showPendingPaymentDialog();

        void showErrorDialog(Throwable error);

        /**
         * The overloads let the error dialog take a custom message either as a string or as a
         * string resource id.
         */
        void showErrorDialog(Throwable error, String customMessage);

        void showErrorDialog(Throwable error, int customMessageStringRes);

        @Override
        void showToast(int messageStringRes);

    }

    interface AdyenPresenterInterface<T extends AdyenPaymentModel> extends MvpContract.Presenter<AdyenView<T>> {

        void setCountryCode(String countryCode);

        void startPayment();

        void checkPaymentResult(PaymentResult paymentResult, CheckoutException checkoutException);

    }
}
