/*
 * Supplies the check-in flow's data as RxJava 1 Singles: preference options, guest details step
 * data, the hotel's check-in configuration, payment info for a master reservation, and a
 * can-check-in answer for a set of guests and a payment type.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.CheckInConfiguration
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PaymentInfo
import rx.Single

interface ICheckInFlowDataProvider {
    fun fetchGuestPreferencesOptions(): Single<List<GuestPreferenceSelectableOption>>
    fun fetchDataForGuestDetails(): Single<CheckInFlowGuestDetailsStepData>
    fun preloadAvailableData(controller: CheckInFlowController): Single<Boolean>
    /**
     * Nullable result: an RxJava 1 Single may emit null, so subscribers must handle a missing
     * configuration.
     */
    fun getCheckInConfiguration(): Single<CheckInConfiguration?>
    fun getPxpPaymentInfo(pmsMasterReservationId: String): Single<PaymentInfo>
    fun getWsPayCanCheckIn(persons: List<PersonModel>, paymentType: PaymentType): Single<CanCheckInResponse>
}
