/*
 * Validates the phone number from the view and decides what happens next. setupView clears the
 * hint and asks the view to wire its listeners. showNextStep either shows the hint or stores the
 * number, navigates to the email step and logs an analytics action. Each view call is null-safe,
 * so calls made while detached do nothing.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.phone

import com.gartenix.atp.mobile.loyalty.utils.IPhoneNumberValidator
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter

import javax.inject.Inject

class AtlantisLoyaltyPhonePresenter @Inject constructor(
    private val analyticsService: AnalyticsServiceAdapter,
    private val phoneNumberValidator: IPhoneNumberValidator
) : MvpPresenter<AtlantisLoyaltyPhoneContract.View>(), AtlantisLoyaltyPhoneContract.Presenter {

    override fun setupView() {
        view?.hideInvalidNumberHint()
        view?.setNextButtonAction()
    }

    override fun showNextStep(phoneNumber: String) {
        // The number is stored before navigating, so the email step can already find it in the
        // flow. Analytics is logged only for numbers that pass validation.
        if (phoneNumberValidator.isValid(phoneNumber)) {
            view?.hideInvalidNumberHint()
            view?.setPhoneNumber(phoneNumber)
            view?.showLoyaltyEmailAddressFragment()
            analyticsService.atlantisThePalmAction("LOYALTY_NEXT_CLICKED_ON_PHONE")
        } else {
            view?.showInvalidNumberHint()
        }
    }
}
