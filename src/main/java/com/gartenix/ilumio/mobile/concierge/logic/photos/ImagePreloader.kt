package com.gartenix.ilumio.mobile.concierge.logic.photos

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Loads icons from their URLs ahead of showing them.
 */
interface ImagePreloader {
    fun preload(selectedIconUrl: String?, defaultIconUrl: String?): StateListDrawable
    fun preload(iconUrl: String?): Drawable?
}
