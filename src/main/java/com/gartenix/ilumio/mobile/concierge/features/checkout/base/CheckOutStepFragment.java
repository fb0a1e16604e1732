/*
 * Ends a check-out flow by choosing a path from the hotel's payment provider setting. Both PMS
 * paths read the current guest reservation and request a prepare-check-out response on the I/O
 * scheduler. Results are observed on the main thread, and a loader is shown as soon as a chain is
 * subscribed. Failures go to `onError`, which chooses a dialog based on the exception type.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.base;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkout.PmsPrepareCheckOutData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.PrepareCheckOutResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkinout.CheckFinalStepFragment;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.CheckOutFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs.CheckOutPaymentsRequiredDialog;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.AdyenPendingDialog;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.checkout.AdyenCheckOutPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.exception.AdyenPendingTransactionException;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.subtypes.AdyenCheckOutPaymentModel;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.AdyenPaymentModelMapper;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.logic.hotels.CurrencyFormat;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutablePair;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base step fragment with check-out payment verification.
 */
public abstract class CheckOutStepFragment extends CheckFinalStepFragment {

    /**
     * The switch has no default, so a provider type not listed here does nothing.
     */
    @Override
    public void finalStep() {
        switch (HotelSettingsHelper.getInstance().getPaymentProviderType()) {
            case WSPAY:
                verifyIfCanCheckOutWsPay(false);
                break;
            case ADYEN:
                verifyIfCanCheckOutAdyen();
                break;
            case NONE:
            case PXP: {
                // NONE and PXP share this chain. A reservation without a PMS id fails here, and
                // the user sees the generic check-out failed dialog.
                Observable
                    .fromCallable(() -> {
                        final GuestReservationModel guestReservation = GuestsManager.getInstance().getGuestReservation();
                        if (guestReservation.getPmsReservationID() == null) {
                            throw new RuntimeException("Invalid reservation");
                        }
                        return new PmsPrepareCheckOutData(guestReservation.getPmsReservationID());
                    })
                    .flatMap(data -> ConciergeApplication.getPmsRestService()
                            .getPrepareCheckOutResponse(data).toObservable(), ImmutablePair::new)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoader)
                    .subscribe(pair -> {
                        PmsPrepareCheckOutData left = pair.getLeft();
                        PrepareCheckOutResponse right = pair.getRight();
                        // An exception thrown inside this RxJava 1 `onNext` is passed to the error
                        // callback. For example, an `amountToPay` of 12.5 leads to the
                        // payments-required dialog. An amount of 0, or a negative one, checks out
                        // without payment.
                        if (right.getStatus() != BasePmsResponse.PmsResponseStatus.OK) {
                            throw new RuntimeException("Wrong pms response status");
                        }
                        if (right.getAmountToPay() > 0) {
                            throw new PaymentNotSettledException();
                        }
                        checkOutWithoutPayment(left.getPmsReservationId(), getSelectedCheckOutTime());
                    }, e -> onError(e));
                break;
            }
        }
    }

    /**
     * Checks out directly when nothing is left to pay, otherwise opens the Adyen payment screen.
     */
    private void verifyIfCanCheckOutAdyen() {
        // The Adyen path first validates the prepare-check-out response, then fetches the guest
        // profile to build a payment model.
        Single
            .fromCallable(() -> {
                final GuestReservationModel guestReservation = GuestsManager.getInstance().getGuestReservation();
                if (guestReservation.getPmsReservationID() == null) {
                    throw new RuntimeException("Invalid reservation");
                }
                return new PmsPrepareCheckOutData(guestReservation.getPmsReservationID());
            })
            .flatMap(data -> ConciergeApplication.getPmsRestService().getPrepareCheckOutResponse(data))
            .map(response -> {
                // The status is checked before the pending flag, so a non-OK response with a
                // pending transaction still shows the generic failed dialog.
                if (response.getStatus() != BasePmsResponse.PmsResponseStatus.OK) {
                    throw new RuntimeException("Wrong pms response status");
                }
                if (response.isTransactionPending()) {
                    throw new AdyenPendingTransactionException();
                }
                return response;
            })
            .flatMap(this::prepareAdyenPaymentModel)
            .compose(bindToLifecycle().forSingle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::showLoader)
            .subscribe(model -> {
                // An empty transaction means nothing is left to charge, so the flow checks out
                // with the model's reservation id. Otherwise this fragment is replaced by the
                // Adyen payment screen, which carries the model.
                if (model.isTransactionEmpty()) {
                    checkOutWithoutPayment(model.getReservationId(), getSelectedCheckOutTime());
                } else {
                    replaceFragment(AdyenCheckOutPaymentFragment.newInstance(model));
                }
            }, e -> onError(e));
    }

    /**
     * Prepares Adyen payment model to start Adyen payment screen.
     *
     * @param response prepare check-out response
     */
    private Single<AdyenCheckOutPaymentModel> prepareAdyenPaymentModel(PrepareCheckOutResponse response) {
        // The main guest, or the default guest, provides the PMS guest id for the profile request.
        // The returned profile is combined with the prepare-check-out response, the hotel currency
        // format, that guest and the selected check-out time, under the CHECK_OUT processing type.
        final CurrencyFormat currencyFormat = HotelHelper.getInstance().getSelectedHotelCurrencyFormat();
        final GuestReservationPersonModel guest = GuestsManager.getInstance().getGuestReservation().getMainGuestOrDefault();
        GuestProfileDetailsData guestProfileData = new GuestProfileDetailsData(guest.getPmsGuestId());

        return ConciergeApplication
            .getPmsRestService()
            .getGuestProfile(guestProfileData)
            .toSingle()
            .map((GuestProfileResponse guestProfile) -> AdyenPaymentModelMapper.from(response, PaymentProcessingType.CHECK_OUT,
                currencyFormat, guestProfile, guest, getSelectedCheckOutTime()));
    }

    private void onError(Throwable e) {
        // Without a context the fragment is detached. In that case even `handleError` is skipped
        // and no dialog is shown.
        if (getContext() != null) {
            handleError(e);
            // `handleError` always runs before a dialog is shown. A pending Adyen transaction and
            // an unpaid balance each get their own dialog; any other error gets the generic failed
            // dialog.
            if (e instanceof AdyenPendingTransactionException) {
                showFailedDialog(AdyenPendingDialog.getInstance(getContext(), PaymentProcessingType.CHECK_OUT));
            } else if (e instanceof PaymentNotSettledException) {
                showFailedDialog(CheckOutPaymentsRequiredDialog.newInstance(getContext()));
            } else {
                showFailedDialog(CheckOutFailedDialog.newInstance(getContext()));
            }
        }
    }

    /**
     * Throws whenever it is called, unless a subclass overrides it.
     */
    @Override
    public List<PersonModel> getPersons() {
        throw new UnsupportedOperationException();
    }

    /**
     * Signals that the PMS reports an amount still to pay. It is caught in `onError` to show the
     * payments-required dialog.
     */
    static class PaymentNotSettledException extends RuntimeException {
    }
}
