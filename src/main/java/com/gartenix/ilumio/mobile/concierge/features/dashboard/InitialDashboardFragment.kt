/*
 * Uses the default dashboard unchanged, but its factory sets no arguments bundle.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard

open class InitialDashboardFragment : DefaultDashboardFragment() {

    companion object {


        fun newInstance(): InitialDashboardFragment {
            return InitialDashboardFragment()
        }

    }
}
