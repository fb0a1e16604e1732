/*
 * Carries out navigation and session actions for the loyalty activity by passing each request to
 * the activity, the fragment manager helper or the login components. Info pages are fetched
 * asynchronously and shown as either a list fragment or a details fragment, depending on the page
 * that was loaded. Results that arrive once the activity is finishing or destroyed are ignored.
 * Logout clears the loyalty session and opens the activation screen when the login helper no
 * longer reports a logged-in user. After that, the current activity is closed.
 */
package com.gartenix.atp.mobile.loyalty.features.main

import android.content.Intent
import android.os.Bundle

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPagesFragment
import com.gartenix.ilumio.mobile.concierge.helpers.FragmentManagerHelper
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog

import timber.log.Timber

class AtlantisLoyaltyActionEffectListener(
    private val activity: AtlantisLoyaltyActivity,
    private val fragmentManagerHelper: FragmentManagerHelper,
    private val loyaltyLoginManager: LoyaltyLoginManager,
    private val dataService: DataServiceMethods,
    private val atlantisLoginLogoutHelper: LoginLogoutHelperMethods,
    private val schedulers: RxJavaSchedulers,
    private val view: AtlantisLoyaltyActionsView,
    private val infoPagesRepository: InfoPagesRepository
) : ActionEffect.ActionEffectListener {

    override fun openActivity(classToStart: Class<*>, bundle: Bundle?) {
        activity.startNextActivity(classToStart, bundle, false)
    }

    /**
     * clickFromSidebar decides the route: sidebar clicks go through replaceFragmentFromSidebar,
     * and every other click goes through replaceFragment.
     */
    override fun showFragment(fragment: BaseFragment, clickFromSidebar: Boolean) {
        if (clickFromSidebar) {
            fragmentManagerHelper.replaceFragmentFromSidebar(fragment)
        } else {
            fragmentManagerHelper.replaceFragment(fragment)
        }
    }

    override fun showInfoPage(infoPageId: Int) {
        // An id of 0 is treated as no page, so no request is made and nothing is shown.
        if (infoPageId == 0) {
            return
        }
        dataService.getInfoPage(infoPageId, infoPagesRepository)
            .handleViewLoading(view)
            .applySchedulers(schedulers)
            .subscribe({ infoPage ->
                if (activity.isFinishing || activity.isDestroyed) return@subscribe
                if (infoPage != null) {
                    // isPages chooses the list fragment, and otherwise the details fragment is
                    // shown. Both are built from the same id and use the non-sidebar replacement.
                    if (infoPage.isPages) {
                        showFragment(InfoPagesFragment.newInstance(infoPageId), false)
                    } else {
                        showFragment(InfoPageDetailsFragment.newInstance(infoPageId), false)
                    }
                } else {
                    // A null page is handled as not found: the user gets a toast and an error is
                    // logged.
                    view.showToast(R.string.info_pages_not_found)
                    Timber.e("Info page not found")
                }
            }, {
                // This is the same closed-activity guard as in the success path, so errors that
                // arrive late are dropped silently.
                if (activity.isFinishing || activity.isDestroyed) return@subscribe
                view.handleError(it)
                // After the error is passed to the view, the user gets the same not-found toast as
                // for a missing page.
                view.showToast(R.string.info_pages_not_found)
            })
    }

    override fun logOutWithDigitalKeyCheck() {
        loyaltyLoginManager.logout()
        // isLogged is checked only after the loyalty logout has run. The activation screen opens
        // only when no user is logged in, and the current activity finishes either way.
        if (!atlantisLoginLogoutHelper.isLogged()) {
            val intent = Intent(activity.baseContext, AtlantisLoyaltyActivationActivity::class.java)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    override fun showDialog(dialog: Dialog) {

    }

    override fun changeHotel(hotelModel: HotelModel, clickFromSidebar: Boolean) {

    }

    override fun startIntent(intent: Intent) {

    }

    override fun startDoorLock() {

    }

    override fun showProfile(): Boolean {
        return false
    }
}
