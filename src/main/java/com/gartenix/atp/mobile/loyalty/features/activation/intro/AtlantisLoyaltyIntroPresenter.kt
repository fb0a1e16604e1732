/*
 * Turns intro-screen clicks into view navigation; the start action logs an analytics event first,
 * while the terms action navigates without logging.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.intro

import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import javax.inject.Inject

class AtlantisLoyaltyIntroPresenter @Inject constructor(private val analyticsService: AnalyticsServiceAdapter) :
    MvpPresenter<AtlantisLoyaltyIntroContract.View>(), AtlantisLoyaltyIntroContract.Presenter {

    override fun showActivationPhone() {
        analyticsService.atlantisThePalmAction("LOYALTY_GET_STARTED_CLICKED")
        // When no view is attached, the event is still logged but no navigation happens.
        view?.showActivationPhone()
    }

    override fun onTermsAndConditionsClicked() {
        view?.showTermsAndConditions()
    }
}
