/*
 * Implements ImageProvider with Glide. It loads asynchronously into an ImageView, a given Target
 * or a listener, and it also offers blocking loads that return a scaled Bitmap or a Drawable.
 * Instances come from injection, and the companion also hands out one shared, lazily created
 * instance.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.ImageView

import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import javax.inject.Inject

import timber.log.Timber

class GlideImageProvider @Inject constructor(): ImageProvider {

    override fun loadImage(url: String, imageView: ImageView) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so the load
        // is cleared when that host stops.
        Glide.with(imageView).load(url).into(imageView)
    }

    override fun loadImage(url: String, context: Context, target: Target<Drawable>) {
        Glide.with(context).load(url).into(target)
    }

    override fun loadDrawable(url: String, context: Context, listener: ImageProvider.OnLoadListener) {
        // The listener is called only on success. On failure or clearing it receives no callback.
        Glide.with(context).asDrawable().load(url).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                listener.onDrawableReady(resource)
            }
        })
    }

    /**
     * Skips the memory and disk caches so that every call decodes afresh. fitCenter keeps the
     * aspect ratio inside destSize, so a 4000x3000 source fitted to 1000x1000 comes back as
     * 1000x750.
     */
    override fun scaleImage(context: Context, uri: String, destSize: Size): Bitmap {
        val futureTarget = Glide.with(context)
            .asBitmap()
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(RequestOptions.fitCenterTransform())
            .submit(destSize.width, destSize.height)
        // Blocks until decoding finishes, and Glide rejects this call on the main thread. Load
        // failures propagate to the caller as exceptions.
        return futureTarget.get()
    }

    /**
     * Also blocks the calling thread. Any failure is logged and returns null instead of throwing.
     */
    override fun getDrawable(url: String, context: Context): Drawable? {
        return try {
            Glide.with(context).asDrawable()
                .load(url)
                .submit().get()
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

companion object {
        private var glideImageProvider: GlideImageProvider? = null

        /**
         * Creates the instance on the first call and returns the same one afterwards. It is
         * separate from any instance built by injection.
         */
        fun getINSTANCE(): GlideImageProvider {
            if (glideImageProvider == null) {
                glideImageProvider=GlideImageProvider()
            }

            return glideImageProvider!!
        }
    }
}
