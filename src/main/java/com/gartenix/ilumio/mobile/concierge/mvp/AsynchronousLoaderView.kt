package com.gartenix.ilumio.mobile.concierge.mvp

/**
 * A view that shows a loader while asynchronous work runs.
 */
interface AsynchronousLoaderView {
    fun showLoader()
    fun hideLoader()
}
