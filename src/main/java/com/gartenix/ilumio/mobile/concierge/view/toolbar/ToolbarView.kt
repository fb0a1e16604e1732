package com.gartenix.ilumio.mobile.concierge.view.toolbar

/**
 * A screen's top bar (NavigationView, FlexAppBarLayout): its title and the navigation (back)
 * action.
 */
interface ToolbarView {
    fun setNavigationOnClick(function: () -> Unit)

    fun setTitle(title: String?)
}
