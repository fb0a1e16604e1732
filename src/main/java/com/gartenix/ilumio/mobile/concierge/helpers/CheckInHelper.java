/*
 * Check-in logic for the app: asks the PMS whether a reservation may check in, and turns its
 * answer into a payment model. canCheckIn first signs in through the given LoginLogoutHelper. It
 * then picks the PMS endpoint by the hotel's payment provider and passes on only responses whose
 * status is OK. getPaymentModel copies the amount, shop, return URLs and card token of that
 * response, and the CheckInOutHelper base adds the payment-enabled and payment-state checks.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider;
import com.gartenix.ilumio.mobile.concierge.data.network.data.checkin.CanCheckInData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.PersonModelComparator;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CreditCardTypeAppFromPMSMapper;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentPurposeType;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;

import java.util.List;

import rx.Observable;
import rx.Single;

public class CheckInHelper extends CheckInOutHelper implements CheckInHelperMethods {

    private static CheckInHelper instance;

    /**
     * Creates the shared instance lazily under the class lock and returns it from inside the lock.
     */
    public static CheckInHelper getInstance() {
        synchronized (CheckInHelper.class) {
            if (instance == null) {
                instance = new CheckInHelper();
            }
            return instance;
        }
    }

    @Override
    public Single<Boolean> isMultipleShares(List<PersonModel> persons, int position) {
        // The work runs only when the Single is subscribed. The person at position is compared
        // with each earlier person, and the first equal one gives true. Example: [A, B, A2] where
        // A2 compares equal to A, position 2 gives true; position 0 skips the loop and gives
        // false. A position out of range makes the Single emit an error.
        return Single.fromCallable(() -> {
            PersonModel person = persons.get(position);
            PersonModelComparator comparator = new PersonModelComparator();
            for (int i = position - 1; i >= 0; i--) {
                if (comparator.compare(person, persons.get(i)) == 0) {
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public boolean isCheckedIn() {
        return ReservationGuard.isCheckedIn();
    }

    @Override
    public void checkInAfterLogin(String reservationId) {
        PairHelper.getInstance().reportDevice();
    }

    @Override
    public boolean isPaymentNecessary(CanCheckInResponse canCheckInResponse) {
        // A payment is needed only when the total is strictly positive. A total of zero or below
        // gives false.
        return canCheckInResponse.getTotalAmount() > 0;
    }

    @Override
    public Observable<CanCheckInResponse> canCheckIn(List<PersonModel> persons, PaymentType paymentType, boolean sendTokenAnalytics, LoginLogoutHelper loginLogoutHelper) {
        // Only this first person's master reservation id goes into the request.
        PersonModel person = CollectionUtils.firstOrNull(persons);
        return loginLogoutHelper.getPmsSignInObservable()
                .flatMap(isSuccessful -> {
                    if (isSuccessful) {
                        // The id type is "Y" when token analytics is requested, and null
                        // otherwise.
                        String idType = sendTokenAnalytics ? "Y" : null;
                        return canCheckIn(paymentType, person, idType);
                    } else {
                        // A failed sign-in ends the stream with an error, and no check-in request
                        // is sent.
                        return Observable.error(new Throwable("error with sign in before check in verification"));
                    }
                }).flatMap(canCheckInResponse -> {
                    // A status other than OK also becomes an error, so subscribers receive only OK
                    // responses.
                    if (canCheckInResponse.getStatus() == BasePmsResponse.PmsResponseStatus.OK) {
                        return Observable.just(canCheckInResponse);
                    } else {
                        return Observable.error(new Throwable("wrong pms status"));
                    }
                });
    }

    private Observable<CanCheckInResponse> canCheckIn(PaymentType paymentType, PersonModel person, String idType) {
        // With the WSPAY provider, the transactions endpoint is called with the payment type's
        // backend name. Any other provider calls canCheckIn with no payment type.
        if (HotelSettingsHelper.getInstance().getPaymentProviderType() == HotelSettingsProvider.PaymentProviderType.WSPAY) {
            CanCheckInData canCheckInData = new CanCheckInData(person.getPmsMasterReservationId(), paymentType.getCanCheckInBackendName());
            return ConciergeApplication.getPmsRestService().transactions(canCheckInData);
        } else {
            CanCheckInData canCheckInData = new CanCheckInData(person.getPmsMasterReservationId(), null);
            return ConciergeApplication.getPmsRestService().canCheckIn(canCheckInData);
        }
    }

    @Override
    public PaymentModel getPaymentModel(String pmsMasterReservationId, CheckInType checkInType, CanCheckInResponse canCheckInResponse, List<PersonModel> checkInPersons) {
        // The purpose is fixed to CHECK_IN. CheckInOutHelper.isPaymentTransactionTypeNotPossible
        // uses it to choose its check-in branch.
        PaymentModel paymentModel = new PaymentModel();
        paymentModel.setPersons(checkInPersons);

        paymentModel.setShopId(canCheckInResponse.getShopId());
        paymentModel.setShoppingCartId(canCheckInResponse.getShoppingCartId());
        paymentModel.setSignature(canCheckInResponse.getSignature());
        paymentModel.setErrorUrl(canCheckInResponse.getReturnErrorUrl());
        paymentModel.setSuccessUrl(canCheckInResponse.getReturnSuccessUrl());
        paymentModel.setAmount(canCheckInResponse.getTotalAmount());

        paymentModel.setCheckInType(checkInType);
        paymentModel.setPmsMasterReservationId(pmsMasterReservationId);
        paymentModel.setPaymentPurposeType(PaymentPurposeType.CHECK_IN);

        //tokenization
        paymentModel.setToken(canCheckInResponse.getToken());
        paymentModel.setTokenNumber(canCheckInResponse.getTokenNumber());
        paymentModel.setTokenCardNumber(canCheckInResponse.getTokenCardNumber());
        // Maps the PMS card type value to the app's credit card type.
        paymentModel.setTokenCardType(CreditCardTypeAppFromPMSMapper.map(canCheckInResponse.getTokenCardType()));

        return paymentModel;
    }
}
