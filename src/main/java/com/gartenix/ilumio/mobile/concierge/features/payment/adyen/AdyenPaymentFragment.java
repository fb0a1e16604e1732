/*
 * Abstract base screen for paying through the Adyen checkout library, typed by the payment model.
 * Subclasses supply the presenter. On creation it binds the cancel and next buttons. If the
 * arguments hold the payment model key it attaches the presenter; if not, it shows the
 * payment-failed dialog straight away. Next asks the presenter to start payment. The presenter
 * then hands back a payment-method handler that opens checkout, and the checkout result comes back
 * through onActivityResult to the presenter. Each result dialog gets this fragment as its target,
 * with a request code that onActivityResult turns into a BackEvent.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.adyen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adyen.checkout.core.PaymentMethodHandler;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.mvp.AdyenContract;
import com.gartenix.ilumio.mobile.concierge.features.reservations.events.BackEvent;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningMessageDialog;
import com.gartenix.ilumio.mobile.concierge.view.payment.PaymentFailedDialog;

public abstract class AdyenPaymentFragment<T extends AdyenPaymentModel> extends BaseFragment implements AdyenContract.AdyenView<T> {

    /**
     * Checkout and pending are used only here. Failed and success are protected so subclasses can
     * use them. onActivityResult treats failed, pending and success the same way.
     */
    private static final int REQUEST_CODE_PAYMENT_PENDING = 900;
    private static final int REQUEST_CODE_CHECKOUT = 99;

    protected static final int REQUEST_CODE_PAYMENT_FAILED = 124;
    protected static final int REQUEST_CODE_PAYMENT_SUCCESS = 342;

    /**
     * Only the presence of this key is checked here.
     */
    protected static final String PARAM_PAYER_PAYMENT_MODEL = "PARAM_PAYMENT_MODEL";

    protected AdyenContract.AdyenPresenterInterface<T> adyenPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Without the payment arguments no presenter is attached and adyenPresenter stays null.
        // onDestroyView checks for that.
        if (arePaymentParametersPresent()) {
            adyenPresenter = getAdyenPresenter();
            adyenPresenter.attach(this);
            hideLoader();
        } else {
            showErrorDialog(new Throwable("Empty bundle"));
        }
    }

    protected abstract AdyenContract.AdyenPresenterInterface<T> getAdyenPresenter();

    /**
     * False when there are no arguments at all or the key is absent. A key mapped to null still
     * counts as present.
     */
    protected boolean arePaymentParametersPresent() {
        return getArguments() != null && getArguments().containsKey(PARAM_PAYER_PAYMENT_MODEL);
    }

    @Override
    public void showErrorDialog(Throwable throwable) {
        showErrorDialog(throwable, R.string.adyen_payment_data_empty);
    }

    @Override
    public void showErrorDialog(Throwable throwable, int messageResId) {
        showErrorDialog(throwable, getString(messageResId));
    }

    /**
     * Both other overloads end here. The message text is not displayed: every error passes the
     * throwable to handleError and then shows the same payment-failed dialog.
     */
    @Override
    public void showErrorDialog(Throwable throwable, String message) {
        handleError(throwable);
        showPaymentFailedDialog();
    }

    /**
     * Skipped when getContext returns null, which happens while the fragment is not attached to a
     * host.
     */
    private void showPaymentFailedDialog() {
        if (getContext() != null) {
            PaymentFailedDialog failedDialog = PaymentFailedDialog.newInstance(getContext());
            failedDialog.setTargetFragment(this, REQUEST_CODE_PAYMENT_FAILED);
            showDialog(failedDialog);
        }
    }

    @Override
    public void showPendingPaymentDialog() {
        showMessageDialog(R.string.adyen_payment_pending);
    }

    @Override
    public void showPaymentRefusedDialog() {
        showMessageDialog(R.string.adyen_payment_refused);
    }

    /**
     * Pending and refused messages both use the pending request code, so a result from either one
     * posts a BackEvent.
     */
    protected void showMessageDialog(int messageResId) {
        if (getContext() != null) {
            WarningMessageDialog dialog = WarningMessageDialog.newInstance(getContext(), messageResId);
            dialog.setTargetFragment(this, REQUEST_CODE_PAYMENT_PENDING);
            showDialog(dialog);
        }
    }

    @Override
    public void showDialog(Dialog dialog) {
        hideLoader();
        super.showDialog(dialog);
    }

    @Override
    public void showToast(int messageResId) {
        hideLoader();
        super.showToast(messageResId);
    }

    @Override
    public void showPaymentForm(PaymentMethodHandler paymentMethodHandler) {
        paymentMethodHandler.handlePaymentMethodDetails(getActivity(), REQUEST_CODE_CHECKOUT);
    }

    @OnClick(R.id.adyen_cancel)
    public void onCancelButtonClick() {
        back();
    }

    @OnClick(R.id.adyen_next)
    public void onNextButtonClick() {
        adyenPresenter.startPayment();
    }

    /**
     * For checkout, both the result and the exception are read from the returned intent and passed
     * to the presenter; resultCode is never checked. Request codes not listed here are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_CHECKOUT: {
                adyenPresenter.checkPaymentResult(
                        PaymentMethodHandler.Util.getPaymentResult(data),
                        PaymentMethodHandler.Util.getCheckoutException(data));
                break;
            }
            case REQUEST_CODE_PAYMENT_FAILED:
            case REQUEST_CODE_PAYMENT_PENDING:
            case REQUEST_CODE_PAYMENT_SUCCESS: {
                new BackEvent().post();
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Null when the payment arguments were missing, because onViewCreated then never creates
        // the presenter.
        if (adyenPresenter != null) {
            adyenPresenter.detach();
        }
        super.onDestroyView();
    }
}
