package com.gartenix.ilumio.mobile.concierge.config.router

/**
 *  This is main app routing interface.
 *  It should be implemented containing every destination route.
 */
interface AppRouter {

    /**
     * Shows dashboard generated for default menu list.
     */
    fun showDefaultDashboard()

}
