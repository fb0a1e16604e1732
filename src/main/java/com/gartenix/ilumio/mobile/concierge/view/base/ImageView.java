/*
 * An image view that loads images by URL, waiting until it has a width before starting.
 * setImageUrl posts to the view's queue, clears the current image and either loads at once or
 * registers a pre-draw listener that loads once layout gives a nonzero width. URLs containing
 * ".svg" load through Glide as a PictureDrawable; others go through Universal Image Loader. Only
 * one waiting listener is kept and it is removed on detach. The loadImageGlide methods load
 * straight through Glide with no width wait or SVG check.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.gartenix.ilumio.mobile.concierge.features.shops.views.GradientBitmapTransformation;
import com.gartenix.ilumio.mobile.concierge.logic.graphics.GlideApp;
import com.gartenix.ilumio.mobile.concierge.logic.graphics.SvgSoftwareLayerSetter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class ImageView extends AppCompatImageView {
    /**
     * Width read at the latest setImageUrl; 0 means the view was not yet laid out.
     */
    private int width = 0;
    /**
     * The waiting pre-draw listener, replaced by each new setImageUrl call.
     */
    private ViewTreeObserver.OnPreDrawListener listener;

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops a waiting load from starting after the view leaves the window.
        if (listener != null) {
            getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }

    public void setImageUrl(final String url, final DisplayImageOptions options) {
        // Posting runs the load after the current message, by which time a freshly added view may
        // already have a width.
        post(() -> ImageView.this.setImageUrlAsync(url, options));
    }

    public void setImageUrl(final String url) {
        post(() -> ImageView.this.setImageUrlAsync(url, null));
    }

    private void setImageUrlAsync(String url, DisplayImageOptions options) {
        // Clears the old image so it is not shown while the new URL loads.
        setImageDrawable(null);

        width = getWidth();
        if (width > 0) {
            loadImageAsync(url, options);

        } else {
            // Drops an earlier waiting listener so only the latest URL is loaded.
            if (listener != null) {
                getViewTreeObserver().removeOnPreDrawListener(listener);
            }

            listener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Width may still be 0; it is re-read on each pre-draw until layout gives a
                    // size.
                    if (width == 0) {
                        width = getWidth();
                    }

                    if (width > 0) {
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        loadImageAsync(url, options);
                        getViewTreeObserver().removeOnPreDrawListener(listener);
                    }

                    // Returning true lets the frame draw; loading does not hold it back.
                    return true;
                }
            };

            getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static final String SVG_FILE_EXTENSION = ".svg";

    private void loadImageAsync(String url, DisplayImageOptions options) {
        // A match anywhere counts and case is ignored, so "icon.SVG?v=2" loads as SVG.
        boolean isSvg = url != null && url.toLowerCase().contains(SVG_FILE_EXTENSION);
        if (isSvg) {
            // Keyed on the application context, so the request follows the app's lifetime rather
            // than the view owner's.
            Glide.with(getContext().getApplicationContext())
                .as(PictureDrawable.class)
                .listener(new SvgSoftwareLayerSetter())
                .load(url)
                .into(this);
        } else {
            loadRasterImage(url, options);
        }
    }

    private void loadRasterImage(final String url, final DisplayImageOptions options) {
        // A null options, as passed by setImageUrl(url), makes the loader use its configured
        // defaults.
        ImageLoader.getInstance().displayImage(
            url,
            new ImageViewAware(ImageView.this),
            options,
            null,
            null,
            null);
    }

  /**
   * Tied to this view through Glide.with(this) and started at once, without the width wait.
   */
  public void loadImageGlide(String url) {
    Glide.with(this)
        .load(url)
        .into(this);
  }

  public void loadImageGlide(String url, RequestListener<Drawable> listener) {
    Glide.with(this)
        .load(url)
        .listener(listener)
        .into(this);
  }

  /**
   * dontAnimate shows the masked bitmap without a crossfade.
   */
  public void loadImageGlideWithGradientMask(String url, @DrawableRes int gradientMaskId, RequestListener<Drawable> listener) {
    GlideApp.with(this)
        .load(url)
        .transform(new GradientBitmapTransformation(gradientMaskId))
        .dontAnimate()
        .listener(listener)
        .into(this);
  }

  public void loadImageGlide(String url, Drawable onLoadFailedDrawable) {
    loadImageGlide(url, new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        setImageDrawable(onLoadFailedDrawable);
        // Returning true keeps Glide from applying its own failure handling on the target, so this
        // drawable stays.
        return true;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the view itself.
        return false;
      }
    });

  }

}
