/*
 * Connects the option fragment's click container to its click handler when the view is built, and
 * disconnects it on unbind. The constructor requires the container view to exist in the source
 * hierarchy, and unbind may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class CarouselSelectableOptionFragment_ViewBinding implements Unbinder {
  private CarouselSelectableOptionFragment target;

  private View clickContainerView;

  @UiThread
  public CarouselSelectableOptionFragment_ViewBinding(final CarouselSelectableOptionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_click_container, "method 'onClickContainerClicked'");
    clickContainerView = view;
    // The debouncing listener ignores further clicks that arrive before it resets, so a quick
    // double tap reports the option once.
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
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickContainerView.setOnClickListener(null);
    clickContainerView = null;
  }
}
