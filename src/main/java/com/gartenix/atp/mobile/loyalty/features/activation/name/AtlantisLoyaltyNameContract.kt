/*
 * Defines the MVP contract for the name step of activation. The presenter validates the entered
 * names and the terms checkbox, and the view toggles hints, stores the names and moves on to the
 * birth-date step.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.name

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface AtlantisLoyaltyNameContract {
    interface View : MvpContract.View {
        fun setNextButtonAction()
        fun showInvalidNameOrSurnameHint()
        fun hideInvalidNameOrSurnameHint()
        fun showTermsAcceptanceHint()
        fun hideTermsAcceptanceHint()
        fun saveNames(firstName: String, familyName: String)
        fun showLoyaltyBirthDateFragment()
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setupView(model: SignUpViewModel)
        /**
         * Receives the raw field texts and the checkbox state on each attempt to continue.
         */
        fun nextButtonClicked(firstName: String, familyName: String, termsAccepted: Boolean)
    }
}
