/*
 * Decides whether the navigation header container shows and which logo the view displays, using
 * the hotel helper's navigation image.
 */
package com.gartenix.ilumio.mobile.concierge.view.navigation

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils

open class DefaultNavigationBehaviour(
        private val hotelHelper: HotelHelper,
        protected val view: NavigationBehaviour.View
) : NavigationBehaviour {

    override fun updateHeaderVisibility() {
        view.setHeaderContainerVisible(view.isTitleVisible() || view.isSubtitleVisible())
    }

    override fun displayLogo() {
        var image = hotelHelper.getNavigationImage()

        // A non-empty image is loaded by URL; otherwise the bundled navigation_logo drawable is
        // shown.
        if (StringUtils.isNotEmpty(image)) {
            view.displayLogoByUrl(image!!)
        } else {
            view.displayLogoByDrawableId(R.drawable.navigation_logo)
        }
    }
}
