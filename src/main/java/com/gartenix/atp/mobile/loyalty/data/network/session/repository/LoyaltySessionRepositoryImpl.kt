/*
 * Sends a one-time code to the LucidPay API and turns the result into either a saved
 * LoyaltySession or one of the sealed session exceptions. A failed call becomes a
 * service-unavailable error. An HTTP response is sorted by status code, and error bodies are
 * decoded into a readable status text. Only a successfully mapped session reaches the database.
 */
package com.gartenix.atp.mobile.loyalty.data.network.session.repository

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.session.database.LoyaltySessionDatabase
import com.gartenix.atp.mobile.loyalty.data.local.session.mapper.LoyaltySessionMapper
import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.network.LucidPayErrorResponse
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.LoyaltySessionResponse
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryException.OtpValidationLoyaltySessionRepositoryException
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryException.UnknownLoyaltySessionAPIRepositoryException
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryException.UnknownLoyaltySessionRepositoryException
import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper
import com.gartenix.ilumio.mobile.concierge.utils.StringsProvider

import javax.inject.Inject

import retrofit2.Response

import rx.Single

import timber.log.Timber

class LoyaltySessionRepositoryImpl @Inject constructor(
	private val api: LucidPayApi,
	private val database: LoyaltySessionDatabase,
	private val apiErrorMapper: APIErrorMapper,
	private val stringsProvider: StringsProvider
) : LoyaltySessionRepository {

	override fun validateOtp(otpRequestBody: OTPRequestBody): Single<LoyaltySession> {
		return api.validateOTP(otpRequestBody)
			.onErrorResumeNext {
				Timber.e(it)
				Single.error(UnknownLoyaltySessionRepositoryException("${stringsProvider.getString(R.string.global_service_is_unavailable)} \n(${it.message})"))
			}
			.flatMap { res ->
				when {
					// Retrofit counts any 2xx status code as successful.
					res.isSuccessful -> {
						return@flatMap Single.just(mapToEntity(res.body()!!))
					}
					// 404 is the only status reported as an OTP validation failure; any other
					// non-2xx code becomes the generic API exception.
					res.code() == 404 -> {
						return@flatMap Single.error<LoyaltySession>(OtpValidationLoyaltySessionRepositoryException(res.code(), mapError(res)))
					}
					else -> return@flatMap Single.error<LoyaltySession>(UnknownLoyaltySessionAPIRepositoryException(res.code(), mapError(res)))
				}
			}
			.doOnSuccess {
				// This runs only after a successful mapping, so codes that fail validation are
				// never saved.
				database.save(it)
			}
	}

	/**
	 * Uses the status field of the decoded error body. Falls back to a localized unknown-error
	 * text when the mapper returns null or the status is null.
	 */
	private fun mapError(it: Response<LoyaltySessionResponse>): String {
		return apiErrorMapper.map(it.errorBody(), LucidPayErrorResponse::class.java)?.status
			?: stringsProvider.getString(R.string.atp_loyalty_unknown_api_error)
	}

	private fun mapToEntity(response: LoyaltySessionResponse): LoyaltySession {
		return LoyaltySessionMapper.map(response)
	}
}
