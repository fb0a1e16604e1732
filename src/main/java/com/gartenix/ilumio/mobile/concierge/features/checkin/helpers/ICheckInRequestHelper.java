/*
 * Performs a check-in without payment for the chosen check-in type and guest list, returning the
 * outcome as an RxJava Single, with a listener for callbacks during the request.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers;

import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;

import java.util.List;

import rx.Single;

public interface ICheckInRequestHelper {
    Single<CheckInRequestHelper.CheckInResult> performCheckInWithoutPayment(CheckInType checkInType, List<PersonModel> guests, CheckInRequestHelper.CheckInRequestHelperListener checkInRequestHelperListener);
}
