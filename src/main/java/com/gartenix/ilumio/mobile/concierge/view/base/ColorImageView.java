/*
 * An image view that tints its content with a PorterDuff colour filter built from a colour value,
 * using SRC_ATOP by default.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;

@SuppressWarnings("java:S1172")
public class ColorImageView extends ImageView {
  public ColorImageView(Context context) {
    super(context);
  }

  public ColorImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The argument is used directly as a colour value; Dialog passes the result of
   * ContextCompat.getColor. SRC_ATOP tints only the non-transparent pixels and keeps their alpha.
   */
  public void setColor(int colorId) {
    setColor(colorId, PorterDuff.Mode.SRC_ATOP);
  }

  public void setColor(int colorId, PorterDuff.Mode mode) {
    // Replaces any colour filter set earlier.
    setColorFilter(new PorterDuffColorFilter(colorId, mode));
  }

}
