/*
 * Handles the acceptance screen's events: the next button stores acceptance and moves on only if
 * the box is ticked, otherwise nothing happens; the link opens the full terms.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions

import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import javax.inject.Inject

class TermsAndConditionsAcceptancePresenter @Inject constructor(
    private val termsAndConditionsStorage: TermsAndConditionsStorage
) : MvpPresenter<TermsAndConditionsAcceptanceContract.View>(), TermsAndConditionsAcceptanceContract.Presenter {

    override fun onNextButtonClicked() {
        if (view?.isChecked!!) {
            termsAndConditionsStorage.setAccepted()
            view?.goToNextActivity()
        }
    }

    override fun onTermsAndConditionsLinkClicked() {
        view?.goToTermsAndConditionsActivity()
    }
}
