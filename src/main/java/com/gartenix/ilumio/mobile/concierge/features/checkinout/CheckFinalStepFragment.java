/*
 * Runs the last step of guest check-in or check-out: subclasses supply the guests and decide
 * whether the current step is final, and executeNextStep dispatches to finalStep or nextStep. For
 * WsPay check-out, verifyIfCanCheckOutWsPay asks the helper whether check-out may proceed. Its
 * listener then routes the reply to the reception desk, payment preparation, a payments-required
 * dialog or a direct check-out. Payment data goes through handlePaymentsEnabledResponse, which
 * picks a dialog or a payment screen from the configured provider. Every failure or success dialog
 * is targeted back at this fragment with a request code, so closing it posts a BackEvent from
 * onActivityResult.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkinout;

import android.content.Intent;
import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.hotels.TransactionTypes;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.WsPayPrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.HotelDetails;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInRequestHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.CheckOutFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.CheckOutPaymentsRequiredDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.CheckOutTooEarlyDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.FetchingGuestProfileFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.PaymentFailedGoToReceptionDeskDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.PaymentRefundGoToReceptionDeskDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.EmptyPaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay.PaymentDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservations.events.BackEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInOutHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.WsPayCheckOutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;

import java.util.List;

import rx.Single;

import timber.log.Timber;

/**
 * Base class for all steps used when Checking In or Checking Out guests.
 */
public abstract class CheckFinalStepFragment extends BaseFragment {

    /**
     * Request codes set as the dialog target request code. onActivityResult treats both codes the
     * same way, posting a BackEvent.
     */
    protected static final int CHECK_FAILED_DIALOG_REQUEST_CODE = 211;
    protected static final int CHECK_SUCCESS_DIALOG_REQUEST_CODE = 341;

    /**
     * Called by executeNextStep only when isFinalStep returns true.
     */
    public abstract void finalStep();

    /**
     * The default does nothing, so subclasses whose isFinalStep can return false must override
     * this to advance.
     */
    public void nextStep() {
        //not necessary
    }

    public abstract boolean isFinalStep();

    protected abstract List<PersonModel> getPersons();

    /**
     * The default builds a CheckOutTime with no builder fields set. Subclasses where the guest
     * picks a time override this, and the value is passed to both the no-payment and the payment
     * check-out paths.
     */
    protected CheckOutTime getSelectedCheckOutTime() {
        return new CheckOutTime.Builder()
                .build();
    }

    /**
     * Final, so every step uses the same dispatch: isFinalStep chooses between finalStep and
     * nextStep.
     */
    public final void executeNextStep() {
        if (isFinalStep()) {
            finalStep();
        } else {
            nextStep();
        }
    }

    /**
     * Only starts the check; the outcome arrives later through the listener from
     * getCanCheckOutListener, which shows the loader on subscribe and ends in onCanCheckOut or an
     * error dialog.
     */
    protected void verifyIfCanCheckOutWsPay(boolean autocheckout) {
        WsPayCheckOutHelper.getInstance().verifyIfCanCheckOut(getBaseActivity(), autocheckout, getCanCheckOutListener());
    }

    /**
     * The branches are checked in order and the first match wins. A positive number of check-outs
     * sends the guest to reception even when payments are enabled. Otherwise, enabled payments
     * take precedence over shouldHandlePayments. Check-out goes ahead without payment only when
     * all three checks fail. For example, a count of 0 with payments disabled and
     * shouldHandlePayments false calls checkOutWithoutPayment.
     */
    private void onCanCheckOut(WsPayPrepareCheckOutResponse wsPayPrepareCheckOutResponse, GuestReservationPersonModel guestReservationPersonModel) {
        if (wsPayPrepareCheckOutResponse.getNumberOfCheckOut() > 0) {
            showGoToReceptionDialog(true);
        } else if (WsPayCheckOutHelper.getInstance().arePaymentsEnabled()) {
            handlePayment(wsPayPrepareCheckOutResponse, guestReservationPersonModel);
        } else if (WsPayCheckOutHelper.getInstance().shouldHandlePayments(wsPayPrepareCheckOutResponse)) {
            // Uses the one-argument showDialog, so neither request code from this class is
            // attached here.
            if (getContext() != null) {
                showDialog(CheckOutPaymentsRequiredDialog.newInstance(getContext()));
            }
        } else {
            checkOutWithoutPayment(guestReservationPersonModel.getPmsReservationId(), getSelectedCheckOutTime());
        }
    }

    /**
     * Protected so subclasses can start check-out directly. Progress and result come back through
     * getCheckOutListener.
     */
    protected void checkOutWithoutPayment(String pmsReservationId, CheckOutTime selectedCheckOutTime) {
        WsPayCheckOutHelper.getInstance().performCheckOut(getBaseActivity(), pmsReservationId, selectedCheckOutTime, getCheckOutListener());
    }

    /**
     * Asks the helper to prepare a payment for this reservation. Prepared data is always passed on
     * with PaymentType.DEFAULT.
     */
    private void handlePayment(WsPayPrepareCheckOutResponse wsPayPrepareCheckOutResponse, GuestReservationPersonModel guestReservationPersonModel) {
        WsPayCheckOutHelper.getInstance().handlePaymentOnCheckout(getBaseActivity(), guestReservationPersonModel.getPmsReservationId(),
                getSelectedCheckOutTime(),
                guestReservationPersonModel,
                wsPayPrepareCheckOutResponse,
                new WsPayCheckOutHelper.CheckOutPaymentListener() {
                    @Override
                    public void onSubscribe() {
                        showLoader();
                    }

                    @Override
                    public void onPaymentPrepared(PaymentModel paymentModel) {
                        // The context check skips UI work once the fragment is no longer attached.
                        if (getContext() != null) {
                            hideLoader();
                            handlePaymentsEnabledResponse(paymentModel, PaymentType.DEFAULT);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (getContext() != null) {
                            // The failure dialog is shown before the error is passed to
                            // handleError. showFailedDialog also hides the loader.
                            showFailedDialog(FetchingGuestProfileFailedDialog.newInstance(getContext()));
                            handleError(throwable);
                        }
                    }
                });
    }

    /**
     * A new listener is created for each verification, and its callbacks reach the fragment's UI
     * through the enclosing instance.
     */
    private WsPayCheckOutHelper.WsPayCanCheckOutHelperListener getCanCheckOutListener() {
        return new WsPayCheckOutHelper.WsPayCanCheckOutHelperListener() {
            @Override
            public void onErrorShowToast(int stringId) {
                Toast.makeText(getContext(), stringId, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCanCheckOutSubscribe() {
                showLoader();
            }

            @Override
            public void onWsPayCanCheckOutSuccess(WsPayPrepareCheckOutResponse wsPayPrepareCheckOutResponse, GuestReservationPersonModel guestReservationPersonModel) {
                hideLoader();
                onCanCheckOut(wsPayPrepareCheckOutResponse, guestReservationPersonModel);
            }

            @Override
            public void onWsPayCanCheckOutError(WsPayPrepareCheckOutResponse wsPayPrepareCheckOutResponse) {
                // Returns before hiding the loader when detached, because the dialogs below need a
                // context.
                if (getContext() == null) return;
                hideLoader();
                // A null response falls through to the generic failure dialog. Only the EARLY and
                // RECEPTION statuses get their own dialogs.
                if (wsPayPrepareCheckOutResponse != null && wsPayPrepareCheckOutResponse.getStatus() == BasePmsResponse.PmsResponseStatus.EARLY) {
                    Timber.e("Check out too early!");
                    showFailedDialog(CheckOutTooEarlyDialog.newInstance(getContext()));
                } else if (wsPayPrepareCheckOutResponse != null && wsPayPrepareCheckOutResponse.getStatus() == BasePmsResponse.PmsResponseStatus.RECEPTION) {
                    Timber.e("Check out failed. Go to reception desk!");
                    showGoToReceptionDialog(true);
                } else {
                    Timber.e("Check out failed. Unknown reason!");
                    showFailedDialog(CheckOutFailedDialog.newInstance(getContext()));
                }
            }

            @Override
            public void onCanCheckOutError(Throwable throwable) {
                if (getContext() != null) {
                    handleError(throwable);
                    showFailedDialog(CheckOutFailedDialog.newInstance(getContext()));
                }
            }
        };
    }

    /**
     * Protected for subclasses that run check-in through CheckInRequestHelper. Success shows the
     * CHECK_IN_SUCCESS dialog with the success request code.
     */
    protected CheckInRequestHelper.CheckInRequestHelperListener getCheckInListener() {
        return new CheckInRequestHelper.CheckInRequestHelperListener() {
            @Override
            public void onErrorShowToast(int stringId) {
                Toast.makeText(getActivity(), stringId, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCheckInSuccess() {
                hideLoader();
                showCheckInSuccessDialog(CommonDialogType.CHECK_IN_SUCCESS);
            }

            @Override
            public void onCheckInError(Throwable throwable) {
                if (getContext() != null) {
                    // Errors go through the activity's handleError here, while the check-out
                    // listeners call the fragment's handleError.
                    getBaseActivity().handleError(throwable);
                    showFailedDialog(CheckInFailedDialog.newInstance(getContext()));
                }
            }
        };
    }

    protected WsPayCheckOutHelper.CheckOutHelperListener getCheckOutListener() {
        return new WsPayCheckOutHelper.CheckOutHelperListener() {
            @Override
            public void onErrorShowToast(int stringId) {
                Toast.makeText(getContext(), stringId, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCheckOutSubscribe() {
                showLoader();
            }

            @Override
            public void onCheckOutSuccess() {
                // showCheckInSuccessDialog also serves check-out; the dialog type selects the
                // check-out text, and the loader is hidden inside showDialog.
                showCheckInSuccessDialog(CommonDialogType.CHECK_OUT_SUCCESS);
            }

            @Override
            public void onCheckOutError(Throwable throwable) {
                if (getContext() != null) {
                    handleError(throwable);
                    showFailedDialog(CheckOutFailedDialog.newInstance(getContext()));
                }
            }
        };
    }

    /**
     * The flag is forwarded to the dialog to mark a check-out rather than a check-in context.
     * Nothing is shown while detached.
     */
    protected void showGoToReceptionDialog(boolean checkout) {
        if (getContext() != null) {
            showFailedDialog(PaymentFailedGoToReceptionDeskDialog.newInstance(getContext(), checkout));
        }
    }

    /**
     * Every failure dialog shares one request code, so closing any of them leads to the same
     * BackEvent.
     */
    protected void showFailedDialog(Dialog dialog) {
        showDialog(dialog, CHECK_FAILED_DIALOG_REQUEST_CODE);
    }

    protected void showCheckInSuccessDialog(CommonDialogType commonDialogType) {
        final CommonSuccessDialog checkInSuccessDialog = CommonSuccessDialog.newInstance(commonDialogType);
        showDialog(checkInSuccessDialog, CHECK_SUCCESS_DIALOG_REQUEST_CODE);
    }

    /**
     * Hides the loader first so it never stays over the dialog. The target fragment and request
     * code make the dialog's result arrive in onActivityResult.
     */
    protected void showDialog(Dialog dialog, int requestCode) {
        hideLoader();
        dialog.setTargetFragment(this, requestCode);
        showDialog(dialog);
    }

    /**
     * Checks are ordered: refund, then invalid payment, then payment already done, and only then
     * the provider switch. For ADYEN, a check-out payment goes to reception, while any other
     * purpose opens EmptyPaymentDataInputFragment. Only WSPAY goes through a further check of the
     * hotel's allowed transaction types.
     */
    protected void handlePaymentsEnabledResponse(PaymentModel paymentModel, PaymentType paymentType) {
        if (CheckInOutHelper.isRefundNeeded(paymentModel)) {
            showFailedDialog(PaymentRefundGoToReceptionDeskDialog.newInstance(getContext()));
        } else if (CheckInOutHelper.isPaymentInvalid(paymentModel)) {
            showGoToReceptionDialog(paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT);
        } else if (CheckInOutHelper.isPaymentAlreadyDone(paymentModel)) {
            replaceFragment(EmptyPaymentDataInputFragment.newInstance(paymentModel));
        } else {
            switch (HotelSettingsHelper.getInstance().getPaymentProviderType()) {
                case WSPAY:
                    checkHotelsTransactionTypes(paymentModel, paymentType);
                    break;
                case PXP:
                    replaceFragment(PxpPaymentFragment.Companion.newInstance());
                    break;
                case NONE:
                    Timber.e("Payment type provider is missing.");
                    showGoToReceptionDialog(paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT);
                    break;
                case ADYEN:
                    if (paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT) {
                        Timber.e("Payment type provider is wrong.");
                        showGoToReceptionDialog(paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT);
                    } else {
                        replaceFragment(EmptyPaymentDataInputFragment.newInstance(paymentModel));
                    }
                    break;
            }
        }
    }


    /**
     * Subscribes to the hotel's transaction types. If the payment's transaction type is not
     * allowed, or loading fails, the guest goes to reception. Otherwise the provider type is read
     * again inside the callback, and only WSPAY and PXP open a payment screen. The NONE and ADYEN
     * branches only log.
     */
    private void checkHotelsTransactionTypes(PaymentModel paymentModel, PaymentType paymentType) {
        getPossibleTransactionTypes().subscribe(
                transactionTypes -> {
                    if (CheckInOutHelper.isPaymentTransactionTypeNotPossible(paymentModel, paymentType, transactionTypes)) {
                        showGoToReceptionDialog(paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT);
                    } else {
                        switch (HotelSettingsHelper.getInstance().getPaymentProviderType()) {
                            case WSPAY:
                                replaceFragment(PaymentDataInputFragment.getInstance(paymentModel, paymentType));
                                break;
                            case PXP:
                                replaceFragment(PxpPaymentFragment.Companion.newInstance());
                                break;
                            case NONE:
                                Timber.e("Payment type provider is missing.");
                                break;
                            case ADYEN:
                                Timber.e("Payment type provider ADYEN is currently unavailable.");
                                break;
                        }
                    }
                }, throwable -> showGoToReceptionDialog(paymentModel.getPaymentPurposeType() == PaymentPurposeType.CHECK_OUT)
        );
    }

    /**
     * Loads the hotel details and maps them through the check-in configuration to its transaction
     * types. Binding to the activity lifecycle ends the request with the activity, and the loader
     * appears on subscribe. Protected so subclasses can supply the types another way.
     */
    protected Single<TransactionTypes> getPossibleTransactionTypes() {
        return ConciergeApplication.getDataService()
                .getHotelDetails()
                .map(HotelDetails::getCheckInConfiguration)
                .map(checkInConfiguration -> checkInConfiguration.getTransactionTypes())
                .compose(getBaseActivity().bindToLifecycle().forSingle())
                .doOnSubscribe(this::showLoader);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored here.
        if (requestCode == CHECK_FAILED_DIALOG_REQUEST_CODE || requestCode == CHECK_SUCCESS_DIALOG_REQUEST_CODE) {
            new BackEvent().post();
        }
    }

    @Override
    public void back() {
        // Does nothing when the fragment has no base activity.
        if (getBaseActivity() != null) {
            getBaseActivity().onBackPressed();
        }
    }

    @Override
    public boolean canBeRecycled() {
        // Returns false for every step subclass unless overridden.
        return false;
    }
}
