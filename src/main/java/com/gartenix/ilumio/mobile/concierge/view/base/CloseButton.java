/*
 * A close control that inflates the view_close layout into itself. Every constructor creates the
 * inflater before calling init, because init depends on it.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.gartenix.ilumio.mobile.concierge.R;

@SuppressWarnings({"java:S110", "java:S1172"})
public class CloseButton extends RelativeLayout {
  // Must be set before init runs; init dereferences it.
  LayoutInflater mInflater;

  public CloseButton(Context context) {
    super(context);
    mInflater = LayoutInflater.from(context);
    init();
  }

  public CloseButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    mInflater = LayoutInflater.from(context);
    init();
  }

  public CloseButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mInflater = LayoutInflater.from(context);
    init();
  }

  public void init() {
    // With attachToRoot true, the layout's views become children of this RelativeLayout, and the
    // returned view is this layout itself.
    View v = mInflater.inflate(R.layout.view_close, this, true);
    ColorImageView backgroundCircle = v.findViewById(R.id.background_circle);
    ColorImageView imageClose = v.findViewById(R.id.image_close);
  }

}
