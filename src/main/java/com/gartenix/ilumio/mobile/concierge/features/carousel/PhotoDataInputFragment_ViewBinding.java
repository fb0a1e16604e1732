/*
 * Binds the photo fragment's hint, preview and click container, and routes clicks on the container
 * to onClickContainerClicked. All three views must exist in the source hierarchy. Unbind clears
 * the fields and removes the click listener, and a second call fails.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class PhotoDataInputFragment_ViewBinding implements Unbinder {
  private PhotoDataInputFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View clickContainerView;

  @UiThread
  public PhotoDataInputFragment_ViewBinding(final PhotoDataInputFragment target, View source) {
    this.target = target;

    View view;
    target.hintView = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hintView'", TextView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_click_container, "method 'onClickContainerClicked'");
    clickContainerView = view;
    // Debouncing drops further taps until it resets, so a quick double tap asks the host for a
    // photo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDataInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintView = null;
    target.photoView = null;

    clickContainerView.setOnClickListener(null);
    clickContainerView = null;
  }
}
