package com.gartenix.ilumio.mobile.concierge.mvp

/**
 * A view that can tell the user it has no items to show.
 */
interface EmptableView {
    fun showNoItemsLabel()
    fun hideNoItemsLabel()
}
