/*
 * Declares how the app loads images. A URL or path can be loaded into a Glide Target or an
 * ImageView, or turned into a Drawable that is handed to an OnLoadListener callback. A file can
 * also be scaled to a Bitmap within a maximum size, or fetched directly as a Drawable.
 */
package com.gartenix.ilumio.mobile.concierge.utils.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public interface ImageProvider {

  void loadImage(String imageUrl, Context context, Target<Drawable> target);

  void loadImage(String imagePath, ImageView imageView);

  void loadDrawable(String imagePath, Context context, OnLoadListener onDrawableReady);

  Bitmap scaleImage(Context context, String imagePath, Size maxSize);

  Drawable getDrawable(String path, Context context);

  interface OnLoadListener {

    void onDrawableReady(Drawable drawable);
  }
}
