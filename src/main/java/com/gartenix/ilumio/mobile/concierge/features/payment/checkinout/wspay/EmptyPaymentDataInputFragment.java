/*
 * Final payment step shown when no payment data has to be entered: its carousel holds a single
 * confirmation page, and the check-in button calls executeNextStep. finalStep then sends a
 * check-in or check-out request without payment. The payment model comes from the fragment
 * arguments and is read by the base class, and its purpose type selects both the confirmation text
 * and the request that is sent.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInRequestHelper;
import com.gartenix.ilumio.mobile.concierge.features.payment.view.CheckInConfirmationMessageCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;

import timber.log.Timber;

public class EmptyPaymentDataInputFragment extends PaymentSelectionStepFragment {

    /**
     * Stores the model under the base class's argument key, so handleBundle picks it up in
     * onViewCreated.
     */
    public static EmptyPaymentDataInputFragment newInstance(PaymentModel paymentModel) {
        EmptyPaymentDataInputFragment fragment = new EmptyPaymentDataInputFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_PAYMENT_KEY, paymentModel);
        fragment.setArguments(args);
        return fragment;
    }

    public static EmptyPaymentDataInputFragment newInstance() {
        return new EmptyPaymentDataInputFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the header title after the base setup has run.
        navigationView.setHeaderTitle("");
    }


    @OnClick(R.id.bt_action_check_in)
    public void onCheckInButtonClicked() {
        executeNextStep();
    }

    @Override
    public void finalStep() {
        if (paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_IN) {
            Timber.d("performCheckInWithoutPayment");
            // The request is bound to the fragment lifecycle, and check-in passes the persons
            // taken from the payment model.
            CheckInRequestHelper.getInstance()
                    .performCheckInWithoutPayment(paymentModel.getCheckInType(), getPersons(), getCheckInListener())
                    .compose(this.bindToLifecycle().forSingle())
                    .subscribe();
        } else if (paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT) {
            Timber.d("performCheckOutWithoutPayment");
            checkOutWithoutPayment(paymentModel.getPmsMasterReservationId(), paymentModel.getCheckOutTime());
        } else {
            // Any other purpose type sends no request and only logs.
            Timber.e("Payment type is invalid. Something is wrong with fragment data");
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Example: a CHECK_IN model shows the check-in confirmation text, while CHECK_OUT or any
        // other type shows the check-out text.
        return CheckInConfirmationMessageCarouselFragment.newInstance(getString(
                paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_IN ? R.string.check_in_credit_card_fragment_confirmation_number : R.string.check_out_credit_card_fragment_confirmation_number));
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isFinalStep() {
        return true;
    }
}
