/*
 * Fetches check-in payment details from the property system and, when there is an amount to
 * charge, opens a payment session and returns its url with the amount and currency.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp

import com.gartenix.ilumio.mobile.concierge.data.network.data.payments.PxpSessionAmount
import com.gartenix.ilumio.mobile.concierge.data.network.data.payments.PxpSessionRequest
import com.gartenix.ilumio.mobile.concierge.data.network.response.payments.PxpSessionResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import rx.Single

class PxpPaymentInteractor @Inject constructor(
        private val restService: RestApi,
        private val pmsRestService: PmsRestApi,
        private val rxJavaSchedulers: RxJavaSchedulers) : IPxpPaymentInteractor  {

    override fun getPaymentSession(pmsReservationId: String): Single<PaymentInfo> {
        return pmsRestService
            .checkInInfo(PaymentProcessingType.CHECK_IN.backendName)
            .observeOn(rxJavaSchedulers.io)
            .flatMap {
                // A zero amount skips the session request and yields an empty url with zero
                // amount; a null amount is not equal to 0.0, so it still requests a session, sent
                // with amount 0.0.
                if (it.amount == 0.0) {
                    Single.just(PaymentInfo("", 0.0, ""))
                } else {
                    restService
                        .getPxpPaymentSession(PxpSessionRequest(PxpSessionAmount(it.amount ?: 0.0, it.currencyCode ?: ""), PaymentProcessingType.CHECK_IN.backendName))
                        .map { sessionResponse: PxpSessionResponse ->
                            PaymentInfo(
                                sessionResponse.url,
                                it.amount ?: 0.0,
                                it.currencyCode ?: ""
                            )
                        }
                }
            }
            .applySchedulers(rxJavaSchedulers)
    }
}
