/*
 * Runs the payment flow between the view and an AdyenProvider. It checks the model, asks for
 * checkout setup parameters, opens a payment session and hands that session's method handler to
 * the view. The checkout result comes back through checkPaymentResult. An authorized result is
 * verified through the provider, and an authorised verification is concluded by the result
 * manager, whose success flag picks the final dialog. Each request runs on the IO scheduler,
 * delivers on the main thread and is held in the composite subscription. Each failure goes to
 * onError.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen;

import com.adyen.checkout.core.CheckoutException;
import com.adyen.checkout.core.PaymentMethodHandler;
import com.adyen.checkout.core.PaymentResult;
import com.adyen.checkout.ui.CheckoutSetupParameters;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenInitSessionsParameters;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.verification.AdyenVerificationResult;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.manager.AdyenResultManager;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.provider.AdyenProvider;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.mvp.AdyenContract;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;

public class AdyenPresenter<T extends AdyenPaymentModel> extends MvpPresenter<AdyenContract.AdyenView<T>> implements AdyenContract.AdyenPresenterInterface<T>, AdyenProvider.AdyenConnectorListener {

    private AdyenProvider adyenProvider;
    private T paymentModel;
    private AdyenResultManager<T> adyenResultManager;
    private LanguageUtilsMethods languageUtils;
    private final RxJavaSchedulers rxJavaSchedulers;

    /**
     * Registers itself as the provider's listener, so setup parameters and the started session
     * arrive through the two callback methods below.
     */
    public AdyenPresenter(AdyenProvider adyenProvider, T paymentModel, AdyenResultManager<T> adyenResultManager, LanguageUtilsMethods languageUtils, RxJavaSchedulers rxJavaSchedulers) {
        this.rxJavaSchedulers = rxJavaSchedulers;
        this.adyenProvider = adyenProvider;
        this.adyenProvider.setListener(this);
        this.paymentModel = paymentModel;
        this.adyenResultManager = adyenResultManager;
        this.languageUtils = languageUtils;
    }

    @Override
    public void setCountryCode(String country) {
        paymentModel.setCountryCode(country);
    }

    @Override
    public void startPayment() {
        // An invalid model stops the flow with a toast. Otherwise the parameters arrive later in
        // onCheckOutSetupParametersReceived.
        if (paymentModel.isValid()) {
            adyenProvider.loadCheckOutParameters();
        } else {
            getView().showToast(R.string.adyen_payment_data_empty);
        }
    }

    @Override
    public void onCheckOutSetupParametersReceived(CheckoutSetupParameters parameters) {
        AdyenInitSessionsParameters initSessionsParameters = new AdyenInitSessionsParameters(parameters, paymentModel, getAdyenLanguage());
        getCompositeSubscription().add(
                adyenProvider.initPaymentSession(initSessionsParameters)
                        .subscribeOn(rxJavaSchedulers.getIO())
                        .observeOn(rxJavaSchedulers.getMainThread())
                        .doOnSubscribe(getView()::showLoader)
                        .subscribe(adyenPaymentSession -> adyenProvider.startPaymentSession(adyenPaymentSession), this::onError)
        );
    }

    private String getAdyenLanguage() {
        return languageUtils.getSelectedLanguage().getCode();
    }

    @Override
    public void onPaymentSessionStart(PaymentMethodHandler handler) {
        // Clearing the composite subscription drops the finished session request, along with any
        // other request still held.
        getView().showPaymentForm(handler);
        getCompositeSubscription().clear();
    }

    @Override
    public void onError(Throwable throwable) {
        // Every error reaches the view as the same call, with the payment-failed-check message id.
        getView().showErrorDialog(throwable, R.string.payment_failed_check);
    }

    @Override
    public void checkPaymentResult(PaymentResult paymentResult, CheckoutException checkoutException) {
        // A missing result is an error when a checkout exception is given, otherwise a cancel.
        if (paymentResult == null) {
            if (checkoutException != null) {
                onError(checkoutException);
                return;
            }
            getView().showToast(R.string.adyen_payment_cancelled);
            return;
        }

        // Only AUTHORIZED goes on to verification. PENDING and RECEIVED share the pending dialog.
        // Codes not listed leave the view unchanged.
        switch (paymentResult.getResultCode()) {
            case AUTHORIZED: {
                verifyPayment(paymentResult);
                break;
            }
            case PENDING:
            case RECEIVED: {
                getView().showPendingPaymentDialog();
                break;
            }
            case REFUSED: {
                getView().showPaymentRefusedDialog();
                break;
            }
            case CANCELLED: {
                getView().showToast(R.string.adyen_payment_cancelled);
                break;
            }
            case ERROR: {
                // The message carries the code's name, for example "adyen: ERROR".
                getView().showErrorDialog(new Throwable("adyen: " + paymentResult.getResultCode()));
                break;
            }
        }
    }

    /**
     * Sends the checkout result's payload for verification. The loader shows while waiting, and
     * the answer goes to checkVerificationResult.
     */
    private void verifyPayment(PaymentResult paymentResult) {
        AdyenPaymentResult adyenPaymentResult = new AdyenPaymentResult(paymentResult.getPayload());
        getCompositeSubscription().add(
                adyenProvider.verifyPayment(adyenPaymentResult)
                        .subscribeOn(rxJavaSchedulers.getIO())
                        .observeOn(rxJavaSchedulers.getMainThread())
                        .doOnSubscribe(() -> getView().showLoader())
                        .subscribe(this::checkVerificationResult, this::onError)
        );
    }

    private void checkVerificationResult(AdyenVerificationResult verificationResult) {
        // Mirrors checkPaymentResult, except that an authorised verification concludes the payment
        // instead of verifying again. This enum spells the case AUTHORISED.
        switch (verificationResult.getCode()) {
            case AUTHORISED: {
                concludePayment();
                break;
            }
            case PENDING:
            case RECEIVED: {
                getView().showPendingPaymentDialog();
                break;
            }
            case REFUSED: {
                getView().showPaymentRefusedDialog();
                break;
            }
            case CANCELLED: {
                getView().showToast(R.string.adyen_payment_cancelled);
                break;
            }
            case ERROR: {
                getView().showErrorDialog(new Throwable("adyen: " + verificationResult.getCode()));
                break;
            }
        }
    }

    /**
     * Asks the result manager to finish the process for the model. The result's success flag
     * chooses between the success and error dialogs, and an exception goes to onError. No loader
     * is shown for this step.
     */
    private void concludePayment() {
        getCompositeSubscription().add(
                adyenResultManager.concludePaymentProcess(paymentModel)
                        .subscribeOn(rxJavaSchedulers.getIO())
                        .observeOn(rxJavaSchedulers.getMainThread())
                        .subscribe(result -> {
                            if (result.isSuccess()) {
                                getView().showProcessSuccessDialog();
                            } else {
                                getView().showProcessErrorDialog();
                            }
                        }, this::onError)
        );
    }
}
