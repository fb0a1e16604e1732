/*
 * Contract for the acceptance screen. The Presenter handles the next button and the terms link.
 * The View exposes isChecked and navigates either to the next activity or to the terms screen.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface TermsAndConditionsAcceptanceContract {

    interface View : MvpContract.View {
        val isChecked: Boolean
        fun goToNextActivity()
        fun goToTermsAndConditionsActivity()
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun onNextButtonClicked()
        fun onTermsAndConditionsLinkClicked()
    }
}
