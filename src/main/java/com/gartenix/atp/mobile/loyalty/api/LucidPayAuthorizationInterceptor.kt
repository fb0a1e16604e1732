/*
 * Watches LucidPay responses and, on HTTP 401, emits null on LoyaltyLoginManager's
 * hasBeenLoggedOut before passing the response through unchanged; it never retries or alters the
 * request.
 */
package com.gartenix.atp.mobile.loyalty.api

import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class LucidPayAuthorizationInterceptor @Inject constructor(private val loyaltyLoginManager: LoyaltyLoginManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() == 401) {
            loyaltyLoginManager.hasBeenLoggedOut.onNext(null)
        }
        return response
    }
}
