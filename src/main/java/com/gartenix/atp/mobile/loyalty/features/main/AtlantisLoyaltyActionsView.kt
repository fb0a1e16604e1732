/*
 * Declares the toast and error callbacks that the loyalty action listener uses.
 */
package com.gartenix.atp.mobile.loyalty.features.main

import com.gartenix.ilumio.mobile.concierge.mvp.AsynchronousLoaderView

interface AtlantisLoyaltyActionsView : AsynchronousLoaderView {

    fun showToast(infoPagesNotFound: Int)

    fun handleError(error: Throwable)
}
