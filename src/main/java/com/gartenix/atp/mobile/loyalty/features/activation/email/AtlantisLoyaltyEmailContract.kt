/*
 * Defines the two sides of the email step of loyalty activation: the view shows hints, dialogs and
 * navigation and stores the entered address, while the presenter gets setupView once with the
 * sign-up data and then validateEmailAddress on each submit.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.email

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface AtlantisLoyaltyEmailContract {
    interface View : MvpContract.View{
        fun setNextButtonAction()
        fun showInvalidEmailHint()
        fun showEmptyEmailHint()
        fun hideInvalidEmailHint()
        fun showLoyaltyVerificationCodeFragment()
        fun showLoyaltyNameFragment()
        fun setEmailAddress(emailAddress: String)
        fun showEmailAssignedToAnotherNumberErrorDialog(message: String)
        fun showError(message: String)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun validateEmailAddress(emailAddress: String)
        fun setupView(signUp: SignUpViewModel)
    }
}
