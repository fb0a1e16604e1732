/*
 * Subclasses RestService to answer the payment session call locally; other members are inherited
 * unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.rest

import com.gartenix.ilumio.mobile.concierge.data.network.data.payments.PxpSessionRequest
import com.gartenix.ilumio.mobile.concierge.data.network.response.payments.PxpSessionResponse
import rx.Single

class MockRestService : RestService() {

    override fun getPxpPaymentSession(request: PxpSessionRequest?): Single<PxpSessionResponse> {
        // Single.just hands this fixed URL to each subscriber at once, with no network call,
        // ignoring request.
        return Single.just(PxpSessionResponse("http://www.mocky.io/v2/5e46bb9e330000aa7a026428?mocky-delay=1000ms"))
    }
}
