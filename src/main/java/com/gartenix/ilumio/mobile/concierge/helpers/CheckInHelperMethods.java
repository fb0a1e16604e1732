/*
 * Contract of the check-in operations that CheckInHelper fulfils. arePaymentsEnabled is met by the
 * CheckInOutHelper base class, not by CheckInHelper itself.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType;
import com.gartenix.ilumio.mobile.concierge.logic.payment.PaymentModel;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface CheckInHelperMethods {
    /**
     * position indexes selectedGuests, and the guest there is compared with the ones before it.
     */
    Single<Boolean> isMultipleShares(List<PersonModel> selectedGuests, int position);

    boolean isCheckedIn();

    void checkInAfterLogin(String reservationId);

    boolean arePaymentsEnabled();

    boolean isPaymentNecessary(CanCheckInResponse canCheckInResponse);

    /**
     * The result emits a response only after a successful PMS sign-in.
     */
    Observable<CanCheckInResponse> canCheckIn(List<PersonModel> persons, PaymentType paymentType, boolean sendTokenAnalytics, LoginLogoutHelper loginLogoutHelper);

    PaymentModel getPaymentModel(String pmsMasterReservationId, CheckInType checkInType, CanCheckInResponse canCheckInResponse, List<PersonModel> checkInGuests);
}
