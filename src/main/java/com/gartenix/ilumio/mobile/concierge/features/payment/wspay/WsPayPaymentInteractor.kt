/*
 * Starts a payment transaction for a reservation through PmsRestApi and returns the server's
 * answer as an RxJava Single. The request body pairs the reservation id with the backend name of
 * the chosen PaymentType. The injected schedulers are applied to the request before it is
 * converted to a Single.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.wspay

import com.gartenix.ilumio.mobile.concierge.data.network.data.checkin.CanCheckInData
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import rx.Single

class WsPayPaymentInteractor @Inject constructor(
        private val pmsRestService: PmsRestApi,
        private val rxJavaSchedulers: RxJavaSchedulers
): IWsPayPaymentInteractor {

    override fun initTransaction(
            pmsReservationId: String,
            paymentType: PaymentType): Single<CanCheckInResponse> {

        // The PaymentType goes into the request as its canCheckInBackendName value, not as the
        // enum itself.
        val canCheckInData = CanCheckInData(pmsReservationId, paymentType.canCheckInBackendName)
        val request = pmsRestService.transactions(canCheckInData)
        return request.applySchedulers(rxJavaSchedulers).toSingle()
    }
}
