/*
 * Sends loyalty sign-up requests through LucidPayApi and turns their HTTP status codes into
 * sign-up status objects or typed exceptions. Quick and full sign-up each stamp the model with a
 * new GUID and map it to request data. Transport failures surface as an Error carrying localized
 * text, and unexpected codes become SignUpApiException with a message from mapError. Resending an
 * OTP reuses quick sign-up and, for a new user, chains a full sign-up. The SignUpViewModel passed
 * in is mutated, so callers see the new guid and isFullSignedUp.
 */
package com.gartenix.atp.mobile.loyalty.data.network.signUp.repository

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.network.LucidPayErrorResponse
import com.gartenix.atp.mobile.loyalty.data.network.signUp.response.EmptyResponse
import com.gartenix.atp.mobile.loyalty.features.activation.model.FullSignUpStatus
import com.gartenix.atp.mobile.loyalty.features.activation.model.QuickSignInStatus
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignInExistingUser
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpApiException
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpEmailAssignedToAnotherNumberException
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpNewUser
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.atp.mobile.loyalty.features.activation.model.SuccessfulResendOtpStatus
import com.gartenix.atp.mobile.loyalty.features.activation.model.SuccessfulSignUpStatus
import com.gartenix.atp.mobile.loyalty.features.activation.model.mapper.SignUpDataMapper
import com.gartenix.atp.mobile.loyalty.utils.GUIDGenerator
import com.gartenix.ilumio.mobile.concierge.data.network.APIErrorMapper
import com.gartenix.ilumio.mobile.concierge.utils.StringsProvider

import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.Response

import rx.Single

class LoyaltySignUpRepositoryImpl @Inject constructor(
    private val loyaltyApi: LucidPayApi,
    private val apiErrorMapper: APIErrorMapper,
    private val stringsProvider: StringsProvider
) : LoyaltySignUpRepository {

    override fun quickSignUp(model: SignUpViewModel): Single<QuickSignInStatus> {
        // The guid is set and the request data built when this method is called, not when the
        // returned Single is subscribed.
        model.apply {
            guid = GUIDGenerator.generateGUID()
        }
        val signUpData = SignUpDataMapper.mapQuickSignIn(model)

        return loyaltyApi.quickSignUp(signUpData)
                .onErrorReturn {
                    throw Error(stringsProvider.getString(R.string.global_service_is_unavailable) + " \n(${it?.message})")
                }
                .map {
                    // For example 200 means the user already exists, 201 a new account, and 405
                    // that the email belongs to another number.
                    when (it.code()) {
                        HttpURLConnection.HTTP_OK -> SignInExistingUser()
                        HttpURLConnection.HTTP_CREATED -> SignUpNewUser()
                        HttpURLConnection.HTTP_BAD_METHOD -> throw SignUpEmailAssignedToAnotherNumberException(it.code(), signUpData.email)
                        else -> throw SignUpApiException(it.code(), mapError(it))
                    }
                }
    }

    override fun fullSignUp(model: SignUpViewModel): Single<FullSignUpStatus> {
        model.apply {
            guid = GUIDGenerator.generateGUID()
        }

        val signUpData = SignUpDataMapper.mapFullSignIn(model)

        return loyaltyApi.fullSignUp(signUpData)
                .onErrorReturn {
                    throw Error(stringsProvider.getString(R.string.atp_loyalty_generic_error) + " \n(${it?.message})")
                }
                .map {
                    when (it.code()) {
                        // 201 must be tested before the 200..299 range, which also contains it. A
                        // 201 marks the model fully signed up, while 200 or 204 still succeeds but
                        // leaves isFullSignedUp false.
                        HttpURLConnection.HTTP_CREATED -> {
                            model.isFullSignedUp = true
                            SuccessfulSignUpStatus()

                        }
                        in 200..299 -> {
                            model.isFullSignedUp = false
                            SuccessfulSignUpStatus()
                        }
                        else -> throw SignUpApiException(it.code(), mapError(it))
                    }
                }
    }

    override fun resendOTP(model: SignUpViewModel): Single<SuccessfulResendOtpStatus> {
        // Only a new user triggers the second, full sign-up call; an existing user finishes after
        // the quick call. Any other status type ends in UnknownError.
        return quickSignUp(model)
                .flatMap {
                    when (it) {
                        is SignInExistingUser -> Single.just(SuccessfulResendOtpStatus())
                        is SignUpNewUser -> {
                            model.guid = GUIDGenerator.generateGUID()
                            fullSignUp(model)
                                    .map { SuccessfulResendOtpStatus() }
                        }
                        else -> throw UnknownError()
                    }
                }
    }

    /**
     * Reads the status field from the error body parsed as LucidPayErrorResponse. It falls back to
     * the generic unavailable text when the mapper yields null or status is null.
     */
    private fun mapError(httpResponse: Response<EmptyResponse>): String {
        return apiErrorMapper.map(httpResponse.errorBody(), LucidPayErrorResponse::class.java)?.status
                ?: stringsProvider.getString(R.string.global_service_is_unavailable)
    }
}
