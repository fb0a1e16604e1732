/*
 * Builds the two-state icon drawable for a bottom menu item by passing its clicked and unclicked
 * icon URLs to the injected ImagePreloader.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu

import android.graphics.drawable.StateListDrawable

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader

import javax.inject.Inject

class BottomMenuImageProviderImpl @Inject constructor(
    private val imagePreloader: ImagePreloader
) : BottomMenuImageProvider {

    override fun prepare(bottomMenuItem: BottomMenuItem): StateListDrawable {
        // A missing icon passes a null URL, and the preloader decides how to handle it.
        return imagePreloader.preload(bottomMenuItem.clickedIcon?.url, bottomMenuItem.unclickedIcon?.url)
    }
}
