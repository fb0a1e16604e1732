/*
 * Contract for the loyalty sign-up calls, each taking the form's SignUpViewModel and answering
 * with one RxJava status value or an error.
 */
package com.gartenix.atp.mobile.loyalty.data.network.signUp.repository

import com.gartenix.atp.mobile.loyalty.features.activation.model.FullSignUpStatus
import com.gartenix.atp.mobile.loyalty.features.activation.model.QuickSignInStatus
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.atp.mobile.loyalty.features.activation.model.SuccessfulResendOtpStatus

import rx.Single

/**
 * The shown implementation reports failures through the Single's error channel, never as a failure
 * status.
 */
interface LoyaltySignUpRepository {
    fun quickSignUp(model: SignUpViewModel) : Single<QuickSignInStatus>
    fun fullSignUp(model: SignUpViewModel) : Single<FullSignUpStatus>
    fun resendOTP(model: SignUpViewModel) : Single<SuccessfulResendOtpStatus>
}
