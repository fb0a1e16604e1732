package com.gartenix.tac.mobile.concierge.config.activities

import android.app.Activity
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.PersistentTermsAndConditionsStorage
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsStorage
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import javax.inject.Inject

/**
 * Routing of this app: after the language step the guest accepts the terms once, then reaches the
 * sign-in host, which goes on to the main screen when a guest is signed in or skips.
 */
class AtlantisActivityRouter @Inject constructor(
    private val analyticsService: AnalyticsServiceAdapter
) : ActivityRouter() {

    private val termsAndConditionsStorage: TermsAndConditionsStorage = PersistentTermsAndConditionsStorage()

    override fun getActivityAfterLanguageSelection(): Class<out Activity> =
        if (termsAndConditionsStorage.isAccepted()) loginActivity
        else TermsAndConditionsAcceptanceActivity::class.java

    override fun getLoyaltyActivity(): Class<out Activity> = AtlantisLoyaltyActivationActivity::class.java
}
