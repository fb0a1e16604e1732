package com.gartenix.ilumio.mobile.concierge.view.navigation

import androidx.annotation.DrawableRes

/**
 * What a brand decides about a NavigationView: which logo it shows and when its header is visible.
 */
interface NavigationBehaviour {
    fun displayLogo()

    fun updateHeaderVisibility()

    /** The NavigationView as the behaviour sees it. */
    interface View {
        fun setLogoVisible(isVisible: Boolean)

        fun setHeaderContainerVisible(visible: Boolean)

        fun isTitleVisible(): Boolean

        fun isSubtitleVisible(): Boolean

        fun displayLogoByUrl(imageUrl: String)

        fun displayLogoByDrawableId(@DrawableRes drawableId: Int)
    }
}
