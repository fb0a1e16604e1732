/*
 * Checks an entered OTP locally, then asks LoyaltySessionRepository to validate it, turning every
 * failure into an OtpValidatorException subtype. A counter of tries blocks validation once it
 * reaches three. Only incrementCounter raises the counter and resetCounter clears it; validating
 * never changes it.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification

import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepository
import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryException

import javax.inject.Inject

import rx.Single

/**
 * Default OTP validator with a retry lock.
 *
 */
class OTPValidatorWithRetriesLock @Inject constructor(val repository: LoyaltySessionRepository) : OTPValidator {
    private var tries = 0

    override fun validateVerificationCode(
        otp: OTPRequestBody
    ): Single<LoyaltySession> = when {
        otp.otpCode.isEmpty() -> Single.error(OtpValidatorException.EmptyOtpVerificationException())
        otp.otpCode.length != 4 -> Single.error(OtpValidatorException.InvalidOtpLengthVerificationException())
        !isNextTryAllowed() -> Single.error(OtpValidatorException.TooManyRequestsOtpVerificationException())
        else -> validateOtp(otp)
    }

    /**
     * Sends OTP to the repository for validation and maps its errors.
     *
     * @param otp object containing entered otp which should be validated
     */
    private fun validateOtp(otp: OTPRequestBody): Single<LoyaltySession> =
        repository.validateOtp(otp)
            .onErrorResumeNext {
                // A repository OTP rejection becomes InvalidOtpVerificationException and anything
                // else becomes UnknownOtpValidatorException. Both keep the original message or
                // fall back to "Unknown error".
                when (it) {
                    is LoyaltySessionRepositoryException.OtpValidationLoyaltySessionRepositoryException -> Single.error<LoyaltySession>(
                        OtpValidatorException.InvalidOtpVerificationException(it.message ?: "Unknown error")
                    )
                    else -> {
                        Single.error<LoyaltySession>(
                            OtpValidatorException.UnknownOtpValidatorException(
                                it.message ?: "Unknown error"
                            )
                        )
                    }
                }
            }

    /**
     * Reset retries counter.
     */
    override fun resetCounter() {
        tries = 0
    }

    /**
     * True while tries is 0, 1 or 2; false from 3 on.
     */
    override fun isNextTryAllowed(): Boolean = (tries < MAX_NUMBER_OF_RESEND)

    override fun incrementCounter() {
        tries++
    }

    companion object {

        private const val MAX_NUMBER_OF_RESEND = 3
    }
}
