package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification

import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody

import rx.Single

/**
 * Validator for OTP Verification.
 *
 */
interface OTPValidator {

    /**
     * Validates Verification code for OTP pass.
     *
     * @param otpRequestBody object containing the entered OTP code
     */
    fun validateVerificationCode(otpRequestBody: OTPRequestBody): Single<LoyaltySession>

    /**
     * Restores the full attempt allowance.
     */
    fun resetCounter()

    /**
     * False once the counter reaches the implementation's limit.
     */
    fun isNextTryAllowed() : Boolean

    /**
     * Uses one attempt.
     */
    fun incrementCounter()
}
