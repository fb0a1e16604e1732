/*
 * Links the fragment's annotated fields to views in its layout, wires the save button click, and
 * clears everything on unbind. The navigation view is looked up as optional, so it may be null.
 * The save button and carousel are required, and the lookup throws if either is missing. unbind
 * nulls every field and detaches the click listener, and it can run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.language.carousel;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class CarouselLanguageSelection_ViewBinding implements Unbinder {
  private CarouselLanguageSelection target;

  /**
   * Keeps the save button so unbind can remove the listener set in the constructor.
   */
  private View view7f0b0229;

  @UiThread
  public CarouselLanguageSelection_ViewBinding(final CarouselLanguageSelection target,
      View source) {
    this.target = target;

    View view;
    // Optional lookup: this is null when the layout lacks the view, which is why the fragment
    // null-checks navigationView.
    target.navigationView = Utils.findOptionalViewAsType(source, R.id.language_selection_navigation_view, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", Button.class);
    view7f0b0229 = view;
    // The debouncing listener drops clicks that come before the previous click has been handled,
    // so a quick double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel, "field 'carouselView'", CarouselView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselLanguageSelection target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.saveButton = null;
    target.carouselView = null;

    view7f0b0229.setOnClickListener(null);
    view7f0b0229 = null;
  }
}
