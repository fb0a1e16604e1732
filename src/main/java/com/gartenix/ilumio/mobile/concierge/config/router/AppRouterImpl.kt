/*
 * Routes navigation by asking the fragment factory for a screen and handing it to the fragment
 * manager helper.
 */
package com.gartenix.ilumio.mobile.concierge.config.router

import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory
import com.gartenix.ilumio.mobile.concierge.helpers.FragmentManagerHelper

/**
 * The main router implementation of [AppRouter].
 */
class AppRouterImpl(private val fragmentFactory: FragmentFactory,
                    private val fragmentManagerHelper: FragmentManagerHelper?) : AppRouter {

    override fun showDefaultDashboard() {
        // With a null helper the call does nothing, and the factory is not queried.
        fragmentManagerHelper?.replaceFragmentForced(fragmentFactory.getDefaultDashboardFragment())
    }
}
