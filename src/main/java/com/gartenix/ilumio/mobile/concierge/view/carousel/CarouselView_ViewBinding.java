/*
 * Connects CarouselView's annotated fields to views in its layout and clears them again. The
 * constructor looks up each child by resource id in the source view and assigns it into the
 * target's fields, and unbind reverses that by nulling each field. A binding can be unbound only
 * once, since it drops its own target reference first.
 */
package com.gartenix.ilumio.mobile.concierge.view.carousel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.view.base.BlueCircleBackgroundView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.base.StepCounterView;

public class CarouselView_ViewBinding implements Unbinder {
  private CarouselView target;

  /**
   * CarouselView inflates its layout into itself, so the view is both the target and the root
   * searched for children.
   */
  public CarouselView_ViewBinding(CarouselView target) {
    this(target, target);
  }

  public CarouselView_ViewBinding(CarouselView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout and the field types must match.
    target.logoView = Utils.findRequiredViewAsType(source, R.id.carousel_logo, "field 'logoView'", ImageView.class);
    target.mainHeaderView = Utils.findRequiredViewAsType(source, R.id.carousel_main_header, "field 'mainHeaderView'", TextView.class);
    target.elementHeaderView = Utils.findRequiredViewAsType(source, R.id.carousel_element_header, "field 'elementHeaderView'", TextView.class);
    target.stepCounterView = Utils.findRequiredViewAsType(source, R.id.carousel_step_counter, "field 'stepCounterView'", StepCounterView.class);
    target.viewPagerView = Utils.findRequiredViewAsType(source, R.id.carousel_view_pager, "field 'viewPagerView'", FadingViewPager.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.carousel_header_container, "field 'headerContainer'", LinearLayout.class);
    target.mainHeaderTextContainer = Utils.findRequiredViewAsType(source, R.id.carousel_main_header_text_container, "field 'mainHeaderTextContainer'", LinearLayout.class);
    target.numericStepsCounterView = Utils.findRequiredViewAsType(source, R.id.carousel_numeric_step_counter, "field 'numericStepsCounterView'", TextView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.carousel_background, "field 'backgroundView'", BlueCircleBackgroundView.class);
  }

  @Override
  public void unbind() {
    CarouselView target = this.target;
    // A second unbind call fails here, because the first call set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoView = null;
    target.mainHeaderView = null;
    target.elementHeaderView = null;
    target.stepCounterView = null;
    target.viewPagerView = null;
    target.headerContainer = null;
    target.mainHeaderTextContainer = null;
    target.numericStepsCounterView = null;
    target.backgroundView = null;
  }
}
