/*
 * Declares how a one-time code is checked against the session service, yielding the resulting
 * LoyaltySession through an RxJava Single.
 */
package com.gartenix.atp.mobile.loyalty.data.network.session.repository

import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody
import com.gartenix.ilumio.mobile.concierge.repository.BaseRepository

import rx.Single

interface LoyaltySessionRepository : BaseRepository {

	fun validateOtp(otpRequestBody: OTPRequestBody): Single<LoyaltySession>
}
