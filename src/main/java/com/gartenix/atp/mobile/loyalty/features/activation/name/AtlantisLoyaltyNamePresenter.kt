/*
 * Validates the name step: on each next attempt it checks that the terms are accepted and that
 * both names are non-empty. It updates each hint on its own, so all problems show at once. Only
 * when both checks pass does it log an analytics action, ask the view to save the names and open
 * the birth-date step.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.name

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import javax.inject.Inject

class AtlantisLoyaltyNamePresenter @Inject constructor(
    private val analyticsService: AnalyticsServiceAdapter
) : MvpPresenter<AtlantisLoyaltyNameContract.View>(), AtlantisLoyaltyNameContract.Presenter {

    private var model: SignUpViewModel? = null

    override fun setupView(model: SignUpViewModel) {
        this.model = model
        view?.hideInvalidNameOrSurnameHint()
        view?.hideTermsAcceptanceHint()
        view?.setNextButtonAction()
    }

    override fun nextButtonClicked(firstName: String, familyName: String, termsAccepted: Boolean) {
        // Each check is applied separately, so a second attempt clears any hint that is no longer
        // needed.
        if(termsAccepted){
            view?.hideTermsAcceptanceHint()
        } else {
            view?.showTermsAcceptanceHint()
        }
        if (namesAreProvided(firstName, familyName)) {
            view?.hideInvalidNameOrSurnameHint()
        } else {
            view?.showInvalidNameOrSurnameHint()
        }

        // Analytics fires only on a successful step, and saving comes before navigation so the
        // next screen sees the names.
        if (termsAccepted && namesAreProvided(firstName, familyName)) {
            analyticsService.atlantisThePalmAction("LOYALTY_NEXT_CLICKED_ON_NAMES")
            view?.saveNames(firstName, familyName)
            view?.showLoyaltyBirthDateFragment()
        }
    }

    /**
     * Only emptiness is checked: a name of only spaces counts as provided.
     */
    private fun namesAreProvided(firstName: String, familyName: String): Boolean =
        firstName.isNotEmpty() && familyName.isNotEmpty()
}
