/*
 * Plugs into Universal Image Loader as the displayer. It sets the bitmap at once and, for images
 * that did not come from the memory cache, runs the library's fade-in on the wrapped view.
 */
package com.gartenix.ilumio.mobile.concierge.logic.graphics;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows a loaded image, fading it in unless it came from the memory cache.
 */
public class ImageLoaderAnimationBitmapDisplayer implements BitmapDisplayer {

    private static final int FADE_DURATION_MILLIS = 300;

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
        // Memory-cache hits skip the fade, so a re-shown image does not flash in again.
        if (loadedFrom != LoadedFrom.MEMORY_CACHE) {
            FadeInBitmapDisplayer.animate(imageAware.getWrappedView(), FADE_DURATION_MILLIS);
        }
    }
}
