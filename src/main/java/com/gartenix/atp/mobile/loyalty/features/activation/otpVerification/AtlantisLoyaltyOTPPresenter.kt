/*
 * Drives the OTP verification screen of loyalty sign-up. It keeps the model passed to setupView
 * and sends the typed code through OTPValidator. On success it stores the session in
 * LoyaltyLoginManager and opens the dashboard. Each validator failure type gets its own view
 * reaction, and other errors get a logged generic error. Resends go through
 * LoyaltySignUpRepository and are gated by the validator's try counter, which validation also
 * reads, so both flows share one budget. setupView must run first because every other flow reads
 * the model.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification

import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody
import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepository
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpEmailAssignedToAnotherNumberException
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading

import javax.inject.Inject

import timber.log.Timber

class AtlantisLoyaltyOTPPresenter @Inject constructor(
    private val validator: OTPValidator,
    private val signUpRepository: LoyaltySignUpRepository,
    private val schedulers: RxJavaSchedulers,
    private val loginManager: LoyaltyLoginManager,
    private val analyticsService : AnalyticsServiceAdapter
) : MvpPresenter<AtlantisLoyaltyOTPContract.View>(),
    AtlantisLoyaltyOTPContract.Presenter {


    /**
     * Set only in setupView; because it is lateinit, reading it before that throws.
     */
    private lateinit var model: SignUpViewModel

    /**
     * Resetting the validator counter here gives each setup of the screen a fresh budget of tries,
     * shared by resending and validating.
     */
    override fun setupView(model: SignUpViewModel) {
        this.model = model
        validator.resetCounter()
        view?.hideInvalidVerificationNumberHint()
        view?.setPhoneNumber(model.phoneNumber)
        view?.setVerifyButtonAction()
        view?.setResendCodeButtonOnclickListener()
        view?.setEditPhoneNumberOnclickListener()
        view?.clearTypedVerificationCode()
    }

    override fun validateOTP(verificationCode: String) {
            // Throws if the model has no guid. This happens before the Rx chain exists, so the
            // error handler below never sees it.
            val guid = model.guid!!
            val requestBody= OTPRequestBody(guid, verificationCode)
            // Empty, wrong-length and locked-out codes fail inside this Single without a network
            // call, so they arrive in the error branch below.
            val subscription = validator.validateVerificationCode(requestBody)
                .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe({


                analyticsService.atlantisThePalmAction("LOYALTY_NEXT_CLICKED_ON_OTP")

                // The guid and session token come from the server response, while the email comes
                // from the sign-up model.
                loginManager.setLoggedIn(it.guid,model.email,it.sessionToken,it.accountInfo?.address)
                view?.hideInvalidVerificationNumberHint()
                view?.showLoyaltyMainDashboardActivity()

                }, {  when (it) {
                    is OtpValidatorException.EmptyOtpVerificationException -> {
                        view?.showEmptyVerificationNumberHint()
                    }
                    is OtpValidatorException.InvalidOtpLengthVerificationException -> {
                        view?.showInvalidVerificationNumberHint()
                    }
                    is OtpValidatorException.TooManyRequestsOtpVerificationException -> {
                        view?.showCallCustomerServiceDialog()
                    }
                    is OtpValidatorException.InvalidOtpVerificationException -> {
                        view?.showError(it.message?: "")

                    }
                    is OtpValidatorException.UnknownOtpValidatorException -> {
                        view?.showError(it.message?: "")
                    }
                    else -> {
                        // Any error that is not an OtpValidatorException subtype falls back to the
                        // logged generic error.
                        handleError(it)
                    }
                } })

        addToCompositeSubscription(subscription)
    }

    override fun requestNewOtp() {
        analyticsService.atlantisThePalmAction("LOYALTY_RESEND_OTP")
        // The check comes before the increment. With a limit of 3, resends at tries 0, 1 and 2 are
        // sent, and the fourth tap shows the customer-service dialog instead. Because
        // validateVerificationCode checks the same counter, validation is refused from then on
        // too.
        if (!validator.isNextTryAllowed()) {
            view?.showCallCustomerServiceDialog()
        } else {
            // Incremented before the request, so a resend that fails still uses up a try.
            validator.incrementCounter()
            val subscription = signUpRepository.resendOTP(model)
                .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe({ status ->

                    view?.showToastNewOTPRequested()

                }, {
                    handleSignUpError(it)
                })

            addToCompositeSubscription(subscription)
        }
    }

    /**
     * Only the email-conflict case gets its own dialog; every other sign-up failure goes to
     * handleError.
     */
    private fun handleSignUpError(it: Throwable) {
        when (it) {
            is SignUpEmailAssignedToAnotherNumberException -> view?.showEmailAssignedToAnotherNumberErrorDialog()
            else -> handleError(it)
        }
    }

    override fun handleError(it: Throwable) {
        Timber.e(it)
        view?.showError()
    }

    override fun callCustomerService() {
        analyticsService.atlantisThePalmAction("LOYALTY_CALL")
        view?.callCustomerService()
    }

    override fun showResendDialog() {
        analyticsService.atlantisThePalmAction("LOYALTY_I_DIDNT_RECEIVE_CODE")
        view?.showResendOTPDialog()
    }

    override fun showEditPhoneFragment() {
        analyticsService.atlantisThePalmAction("LOYALTY_EDIT_PHONE_NUMBER")
        view?.showEditPhoneFragment()
    }
}
