/*
 * Supplies Universal Image Loader display settings shared by image loads: memory and disk caching,
 * integer-factor downsampling, 16-bit RGB_565 bitmaps and an animated displayer.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.graphics.Bitmap

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.logic.graphics.ImageLoaderAnimationBitmapDisplayer
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType

object ImageUtils {

    /**
     * Returns an unbuilt Builder, new on each access, so callers can add settings but must call
     * build themselves.
     */
    @JvmStatic
    val options: DisplayImageOptions.Builder
        get() = DisplayImageOptions.Builder().
                resetViewBeforeLoading(true).
                cacheInMemory(true).
                cacheOnDisk(true).
                imageScaleType(ImageScaleType.IN_SAMPLE_INT).
                bitmapConfig(Bitmap.Config.RGB_565).
                displayer(ImageLoaderAnimationBitmapDisplayer())

    /**
     * Built and ready to use. It shows the same placeholder for an empty URI, while loading and on
     * failure.
     */
    @JvmStatic
    val optionsWithLoader: DisplayImageOptions
        get() = DisplayImageOptions.Builder().
                resetViewBeforeLoading(true).
                cacheInMemory(true).
                cacheOnDisk(true).
                imageScaleType(ImageScaleType.IN_SAMPLE_INT).
                bitmapConfig(Bitmap.Config.RGB_565).
                showImageForEmptyUri(R.drawable.image_loading_placeholder).
                showImageOnLoading(R.drawable.image_loading_placeholder).
                showImageOnFail(R.drawable.image_loading_placeholder).
                displayer(ImageLoaderAnimationBitmapDisplayer()).build()
}
