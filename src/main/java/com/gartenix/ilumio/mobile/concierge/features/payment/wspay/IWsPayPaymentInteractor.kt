/*
 * Starts a WsPay transaction for a reservation and a payment type, emitting the PMS can-check-in
 * response once as a Single.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay

import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import rx.Single

interface IWsPayPaymentInteractor {
    fun initTransaction(pmsReservationId: String, paymentType: PaymentType): Single<CanCheckInResponse>
}
