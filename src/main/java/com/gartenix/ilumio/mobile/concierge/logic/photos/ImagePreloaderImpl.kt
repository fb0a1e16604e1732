/*
 * Turns icon URLs into drawables through the injected ImageProvider, passing the held context on
 * each lookup. The two-URL form always builds a selector drawable, while the one-URL form can
 * return null.
 */
package com.gartenix.ilumio.mobile.concierge.logic.photos

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

import com.gartenix.ilumio.mobile.concierge.utils.DrawableUtils
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider

import javax.inject.Inject

class ImagePreloaderImpl @Inject constructor(
    private val context: Context,
    private val imageProvider: ImageProvider
) :
    ImagePreloader {
    override fun preload(selectedIconUrl: String?, defaultIconUrl: String?): StateListDrawable {
        val selectedResource = imageProvider.getDrawable(selectedIconUrl, context)
        val defaultResource = imageProvider.getDrawable(defaultIconUrl, context)
        // Both lookups run even when a URL is null, and the provider receives the null as given.
        // The default icon is the selector's base state and the selected icon covers the selected
        // state.
        return DrawableUtils.DrawableSelectorBuilder(defaultResource)
            .setSelected(selectedResource)
            .build()
    }

    override fun preload(iconUrl: String?): Drawable? {
        // A null URL short-circuits to null without calling the provider.
        return if (iconUrl != null) {
            imageProvider.getDrawable(iconUrl, context)
        } else {
            null
        }
    }
}
