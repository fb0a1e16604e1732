package com.gartenix.ilumio.mobile.concierge.features.payment.pxp

import rx.Single

interface IPxpPaymentInteractor {
    /**
     * Amount due at check-in with the hosted payment page to pay it (an empty page when nothing
     * is due).
     */
    fun getPaymentSession(pmsReservationId: String): Single<PaymentInfo>
}
