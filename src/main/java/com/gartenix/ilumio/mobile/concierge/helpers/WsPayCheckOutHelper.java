/*
 * Runs the WsPay checkout flow against the PMS REST service for the reservation stored locally.
 * verifyIfCanCheckOut prepares checkout and passes the response and main guest to a listener, and
 * shouldHandlePayments reads that response to decide whether payment is still open. If it is,
 * handlePaymentOnCheckout loads the guest profile and builds a PaymentModel through
 * getPaymentModel. performCheckOut sends the final checkout and logs the user out when the PMS
 * answers OK. Each request is bound to the given activity's lifecycle, and every method reports
 * through a listener callback instead of returning a value.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkout.PmsCheckOutData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkout.PmsPrepareCheckOutData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.WsPayPrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardTypeAppFromPMSMapper;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class WsPayCheckOutHelper extends CheckInOutHelper {

    /**
     * Built when the instance is created; performCheckOut is the one method that uses it, to
     * record checkout success or failure.
     */
    private AnalyticsService analyticsService = Singleton.analyticsService();
    private static WsPayCheckOutHelper instance;

    /**
     * The null check sits inside the class lock, so concurrent first calls still create a single
     * instance, at the cost of taking the lock on every call.
     */
    public static WsPayCheckOutHelper getInstance() {
        synchronized (WsPayCheckOutHelper.class) {
            if (instance == null) {
                instance = new WsPayCheckOutHelper();
            }
            return instance;
        }
    }

    /**
     * Clears local state only (pairing, stored digital key, guest profile) and makes no PMS
     * request.
     */
    public void checkOutAfterLogin() {
        PairHelper.getInstance().unpair();
        PreferencesUtils.getInstance().removeKey(PreferencesUtils.PreferenceKey.DIGITAL_KEY);
        GuestsManager.getInstance().deleteGuestProfile();
    }

    /**
     * True while PaymentHelper finds no completed payment among the response's transactions; the
     * response must not be null because it is dereferenced directly.
     */
    public boolean shouldHandlePayments(WsPayPrepareCheckOutResponse prepareCheckOutResponse) {
        return !PaymentHelper.isPaymentAlreadyDone(prepareCheckOutResponse.getTransactions());

    }

    public void verifyIfCanCheckOut(final BaseActivity baseActivity, final boolean shouldSendInvoice, final WsPayCanCheckOutHelperListener helperListener) {
        // With no stored reservation the flow stops after a toast and no request is sent.
        final GuestReservationModel reservationModel = GuestsManager.getInstance().getGuestReservation();
        if (reservationModel == null) {
            helperListener.onErrorShowToast(R.string.global_reservation_not_found);
            return;
        }

        final PmsPrepareCheckOutData data = new PmsPrepareCheckOutData(reservationModel.getPmsReservationID());
        // The invoice flag goes out as "Y" or as null, never as another value; lifecycle binding
        // drops the result if the activity is gone.
        ConciergeApplication.getPmsRestService().prepareCheckOut(data, shouldSendInvoice ? "Y" : null)
                .compose(baseActivity.bindToLifecycle())
                .doOnSubscribe(helperListener::onCanCheckOutSubscribe)
                .subscribe(response -> {
                            // A null response and a non-OK status both go to
                            // onWsPayCanCheckOutError, so that callback may receive null.
                            if (response != null && response.getStatus() == BasePmsResponse.PmsResponseStatus.OK) {
                                final GuestReservationPersonModel mainGuest = reservationModel.getMainGuestOrDefault();
                                helperListener.onWsPayCanCheckOutSuccess(response, mainGuest);
                            } else {
                                helperListener.onWsPayCanCheckOutError(response);
                            }
                        },
                        error -> {
                            // Transport or parsing errors go to the generic onCanCheckOutError,
                            // not the WsPay-specific error callback.
                            Timber.e(error);
                            helperListener.onCanCheckOutError(error);
                        });
    }

    /**
     * Same as the full overload with a null email, which getCheckOutData stores unchanged.
     */
    public void performCheckOut(BaseActivity baseActivity, String pmsMasterReservationId, CheckOutTime checkOutTime,
                                CheckOutHelperListener listener) {
        performCheckOut(baseActivity, pmsMasterReservationId, checkOutTime, null, listener);
    }

    public void performCheckOut(BaseActivity baseActivity, String pmsMasterReservationId, CheckOutTime checkOutTime,
                                String email, CheckOutHelperListener listener) {
        // A null or empty master reservation id shows a toast and sends no request.
        if (StringUtils.isEmpty(pmsMasterReservationId)) {
            listener.onErrorShowToast(R.string.global_reservation_not_found);
            return;
        }

        // getCheckOutData is protected, so a subclass can change the request body while keeping
        // this response handling.
        PmsCheckOutData data = getCheckOutData(pmsMasterReservationId, checkOutTime, email);

        ConciergeApplication.getPmsRestService().checkOut(data)
                .compose(baseActivity.bindToLifecycle())
                .doOnSubscribe(listener::onCheckOutSubscribe)
                .subscribe(checkOutResponse -> {
                        // On OK, analytics is recorded and logout runs before the listener hears
                        // of success, so onCheckOutSuccess sees a logged-out session.
                        if (checkOutResponse != null && checkOutResponse.getStatus() == BasePmsResponse.PmsResponseStatus.OK) {
                            analyticsService.checkOutSuccess();
                            LoginLogoutHelper.getInstance().logout();
                            listener.onCheckOutSuccess();
                        } else {
                            // The listener gets a fixed Throwable here rather than the PMS
                            // response, so the status detail is only in the log.
                            analyticsService.checkOutFailure();
                            final String errorMessage = "Check out request failed.";
                            Timber.e(errorMessage);
                            listener.onCheckOutError(new Throwable("wrong check out pms response"));
                        }
                }, throwable -> {
                    // Network failures are counted as checkout failures too, the same as a non-OK
                    // response.
                    analyticsService.checkOutFailure();
                    Timber.e(throwable);
                    listener.onCheckOutError(throwable);
                });
    }

    /**
     * Copies the three inputs into a fresh request object; email may be null when the short
     * performCheckOut overload was used.
     */
    protected PmsCheckOutData getCheckOutData(String pmsMasterReservationId, CheckOutTime checkOutTime, String email) {
        PmsCheckOutData data = new PmsCheckOutData();
        data.setPmsReservationId(pmsMasterReservationId);
        data.setTimeForCheckOut(checkOutTime);
        data.setEmailAddress(email);
        return data;
    }

    public void handlePaymentOnCheckout(final BaseActivity baseActivity,
                                        final String pmsReservationId,
                                        final CheckOutTime checkOutTime,
                                        final GuestReservationPersonModel personModel,
                                        final WsPayPrepareCheckOutResponse prepareCheckOutResponse,
                                        final CheckOutPaymentListener listener) {
        Timber.d("createPaymentBeforeCheckIn");

        // The profile request is keyed by the person's PMS guest id, so personModel must not be
        // null.
        final GuestProfileDetailsData data = new GuestProfileDetailsData(personModel.getPmsGuestId());
        ConciergeApplication.getPmsRestService().getGuestProfile(data)
                .compose(baseActivity.bindToLifecycle())
                .doOnSubscribe(listener::onSubscribe)
                .subscribe(guestProfileResponse -> {
                            if (guestProfileResponse != null && guestProfileResponse.getStatus() == BasePmsResponse.PmsResponseStatus.OK) {
                                // The single fetched profile is wrapped in a fixed-size
                                // one-element list, the form PaymentModel expects for persons.
                                listener.onPaymentPrepared(getPaymentModel(
                                        pmsReservationId,
                                        checkOutTime,
                                        Arrays.asList(PersonModel.from(guestProfileResponse)),
                                        prepareCheckOutResponse));
                            } else {
                                // A null or non-OK profile response reports a generic error and
                                // never calls onPaymentPrepared.
                                String errorMessage = "Fetching guest data failed";
                                Timber.e(errorMessage);
                                listener.onError(new Throwable("wrong pms code"));
                            }
                        },
                        error -> {
                            Timber.e(error);
                            listener.onError(error);
                        });
    }

    /**
     * Static, and copies the gateway fields (shop, cart, signature, return URLs, stored card
     * token) straight from the prepare response; only the amount is computed, by
     * PaymentHelper.getCheckOutSum.
     */
    public static PaymentModel getPaymentModel(final String pmsReservationId,
                                               final CheckOutTime checkOutTime,
                                               final List<PersonModel> persons,
                                               final WsPayPrepareCheckOutResponse prepareCheckOutResponse) {
        final PaymentModel paymentModel = new PaymentModel();
        paymentModel.setPersons(persons);
        paymentModel.setShopId(prepareCheckOutResponse.getShopId());
        paymentModel.setShoppingCartId(prepareCheckOutResponse.getShoppingCartId());
        paymentModel.setSignature(prepareCheckOutResponse.getSignature());
        paymentModel.setErrorUrl(prepareCheckOutResponse.getReturnErrorUrl());
        paymentModel.setSuccessUrl(prepareCheckOutResponse.getReturnSuccessUrl());
        paymentModel.setAmount(PaymentHelper.getCheckOutSum(prepareCheckOutResponse));
        paymentModel.setCheckOutTime(checkOutTime);
        paymentModel.setPmsMasterReservationId(pmsReservationId);
        // CheckInType.NONE together with the CHECK_OUT purpose marks this model as a checkout
        // payment rather than a check-in one.
        paymentModel.setCheckInType(CheckInType.NONE);

        paymentModel.setPaymentPurposeType(PaymentPurposeType.CHECK_OUT);
        paymentModel.setToken(prepareCheckOutResponse.getToken());
        paymentModel.setTokenNumber(prepareCheckOutResponse.getTokenNumber());
        paymentModel.setTokenCardNumber(prepareCheckOutResponse.getTokenCardNumber());
        // The PMS card type value is translated into the app's own card type through the mapper
        // before it is stored.
        paymentModel.setTokenCardType(CreditCardTypeAppFromPMSMapper.map(prepareCheckOutResponse.getTokenCardType()));
        paymentModel.setTokenCardValidDate(prepareCheckOutResponse.getTokenCardValidDate());
        paymentModel.setTransactions(prepareCheckOutResponse.getTransactions());
        paymentModel.setInvoiceBalance(prepareCheckOutResponse.getInvoiceBalance());
        paymentModel.setPreauthAmount(prepareCheckOutResponse.getPreauthAmount());


        return paymentModel;
    }

    /**
     * Shared callbacks for the prepare-checkout request; onErrorShowToast is also used when no
     * reservation is stored.
     */
    public interface CanCheckOutHelperListener {
        void onCanCheckOutSubscribe();

        void onCanCheckOutError(Throwable throwable);

        void onErrorShowToast(int stringId);
    }

    public interface WsPayCanCheckOutHelperListener extends CanCheckOutHelperListener {

        <T extends Dialog> void onWsPayCanCheckOutError(WsPayPrepareCheckOutResponse response);

        /**
         * Called only for a non-null OK response; mainGuest comes from getMainGuestOrDefault on
         * the stored reservation.
         */
        void onWsPayCanCheckOutSuccess(WsPayPrepareCheckOutResponse response, GuestReservationPersonModel mainGuest);
    }

    /**
     * onPaymentPrepared fires at most once per handlePaymentOnCheckout call, with a model built
     * from the prepare response.
     */
    public interface CheckOutPaymentListener {
        void onSubscribe();

        void onError(Throwable throwable);

        void onPaymentPrepared(PaymentModel paymentModel);
    }

    /**
     * onErrorShowToast covers the empty reservation id case, before any request is subscribed.
     */
    public interface CheckOutHelperListener {
        void onCheckOutSubscribe();

        void onCheckOutSuccess();

        void onCheckOutError(Throwable throwable);

        void onErrorShowToast(int messageRes);
    }
}
