/*
 * Declares the two sides of the one-time-code verification screen: a View interface of UI actions
 * the screen can perform, and a Presenter interface that receives user input and a SignUpViewModel
 * and decides which of those actions to call.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface AtlantisLoyaltyOTPContract {

    interface View : MvpContract.View {
        fun showEmptyVerificationNumberHint()
        fun showInvalidVerificationNumberHint()
        fun hideInvalidVerificationNumberHint()
        fun setVerifyButtonAction()
        fun setPhoneNumber(phoneNumber: String?)
        fun setResendCodeButtonOnclickListener()
        fun showResendOTPDialog()
        fun showCallCustomerServiceDialog()
        fun callCustomerService()
        fun setEditPhoneNumberOnclickListener()
        fun showEditPhoneFragment()
        fun clearTypedVerificationCode()
        fun showLoyaltyNameFragment()
        fun showToastNewOTPRequested()
        fun showLoyaltyMainDashboardActivity()
        fun showEmailAssignedToAnotherNumberErrorDialog()
        fun showInvalidOtpDialog()
        fun showError(msg: String)
    }

    interface Presenter : MvpContract.Presenter<View> {
        /**
         * Receives the sign-up data once the view exists; the fragment in this package passes it
         * from the wizard flow in onViewCreated.
         */
        fun setupView(model: SignUpViewModel)
        fun validateOTP(verificationCode: String)
        fun showResendDialog()
        fun requestNewOtp()
        fun callCustomerService()
        fun showEditPhoneFragment()
    }
}
