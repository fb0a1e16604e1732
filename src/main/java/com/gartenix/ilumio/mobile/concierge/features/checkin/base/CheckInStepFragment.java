/*
 * Runs the last step of check-in. It decides whether the guest must pay first or can be checked in
 * right away, then opens a payment screen, builds a payment model, shows a dialog or sends the
 * check-in request. finalStep picks the route from the hotel's payment provider setting: the PXP
 * route asks the backend for the amount due, and any other route asks the helper whether check-in
 * is allowed. Subclasses supply the check-in and payment types. Persons, the check-in listener,
 * the loader, dialogs and navigation come from the parent class. Both routes share one error
 * handler.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.base;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.payments.CheckInInfoResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInPaymentsRequiredDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInRequestHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkinout.CheckFinalStepFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class CheckInStepFragment extends CheckFinalStepFragment {
    private AnalyticsService analyticsService = Singleton.analyticsService();
    /**
     * Fetched once when the fragment is built. The same object sends the can-check-in request and
     * then answers the payment questions about its response.
     */
    private CheckInHelper checkInHelper = CheckInHelper.getInstance();

    @Override
    public void finalStep() {
        // Only PXP takes the amount-based route. Every other provider type, including a null
        // setting, goes through the can-check-in request with isPreCheckInFailed set to false.
        if (HotelSettingsHelper.getInstance().getPaymentProviderType() == HotelSettingsProvider.PaymentProviderType.PXP) {
            verifyPxpPaymentStatus();
        } else {
            verifyIfCanCheckIn(getPaymentType(), getPersons(), false);
        }
    }

    private void verifyPxpPaymentStatus() {
        // Asks the backend for the amount due at check-in. Results come back on the main thread,
        // so the handler can navigate or touch the loader directly.
        ConciergeApplication.getPmsRestService().checkInInfo(PaymentProcessingType.CHECK_IN.getBackendName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Released when the view is destroyed, not on pause: nothing restarts this request
                // on resume.
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW).forSingle())
                .subscribe((CheckInInfoResponse response) -> {
                    // Any positive amount, for example 10, opens the PXP payment screen. An amount
                    // of zero or below skips payment and checks in straight away.
                    if(response.getAmount() > 0) {
                        replaceFragment(PxpPaymentFragment.Companion.newInstance());
                    } else {
                        // The listener receives the check-in outcome. The loader is hidden once
                        // the request ends, whether it succeeded or failed, and the subscription
                        // is tied to the fragment lifecycle.
                        CheckInRequestHelper.getInstance()
                            .performCheckInWithoutPayment(getCheckInType(), getPersons(),
                                getCheckInListener())
                            .doAfterTerminate(this::hideLoader)
                            .compose(bindToLifecycle().forSingle())
                            .subscribe();
                    }
                }, this::onCanCheckInError);
    }

    /**
     * The loader is shown when the request is subscribed, so every branch must hide it. The
     * payment and dialog branches hide it at once, while the direct check-in branch hides it only
     * after its own request finishes.
     */
    protected void verifyIfCanCheckIn(PaymentType paymentType, 
                                      List<PersonModel> persons, 
                                      boolean isPreCheckInFailed) {
        // Bound to the hosting activity's lifecycle rather than the fragment's, so the activity's
        // lifecycle events cut this request.
        checkInHelper.canCheckIn(persons, paymentType, isPreCheckInFailed, LoginLogoutHelper.getInstance())
                .compose(getBaseActivity().bindToLifecycle())
                .doOnSubscribe(this::showLoader)
                .subscribe((CanCheckInResponse response) -> {
                    // Branch order matters. When payments are enabled, the response always goes to
                    // the payment model and isPaymentNecessary is not consulted. The
                    // payments-required dialog appears only when payments are disabled but the
                    // response still needs payment.
                    if (checkInHelper.arePaymentsEnabled()) {
                        handlePaymentsEnabledResponse(response, persons, paymentType);
                        hideLoader();
                    } else if (checkInHelper.isPaymentNecessary(response)) {
                        showPaymentsRequiredDialog();
                        hideLoader();
                    } else {
                        CheckInRequestHelper.getInstance()
                                .performCheckInWithoutPayment(getCheckInType(), persons, getCheckInListener())
                                .doAfterTerminate(this::hideLoader)
                                .compose(bindToLifecycle().forSingle())
                                .subscribe();
                    }
                }, this::onCanCheckInError);
    }

    /**
     * The loader is hidden before anything else so it cannot stay on screen after a failure. The
     * error handling and the dialog run only while the fragment still has a context.
     */
    private void onCanCheckInError(Throwable e) {
        hideLoader();
        if (getContext() != null) {
            handleError(e);
            showFailedDialog(CheckInFailedDialog.newInstance(getContext()));
        }
    }

    protected void handlePaymentsEnabledResponse(CanCheckInResponse canCheckInResponse,
                                                 List<PersonModel> persons, PaymentType paymentType) {
        // The payment model is keyed to the first person's master reservation id, and the whole
        // list is passed along. The two-argument overload it feeds is inherited.
        PersonModel firstPerson = CollectionUtils.first(persons);
        handlePaymentsEnabledResponse(checkInHelper.getPaymentModel(firstPerson.getPmsMasterReservationId(),
                getCheckInType(), canCheckInResponse, persons), paymentType);
    }

    private void showPaymentsRequiredDialog() {
        if (getContext() != null) {
            showFailedDialog(CheckInPaymentsRequiredDialog.newInstance(getContext()));
        }
    }

    /**
     * Read each time a check-in request or payment model is built, so a subclass's answer decides
     * which check-in kind is sent.
     */
    protected abstract CheckInType getCheckInType();

    protected abstract PaymentType getPaymentType();

    protected abstract String getReservationId();

}
