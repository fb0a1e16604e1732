/*
 * Connects WakeUpOrderFragment's annotated fields to the views in its layout and routes taps on
 * the order button to onOrderWakeUpServiceClicked. The constructor looks up each view by id in the
 * source view and writes it straight into the fragment's fields, which therefore must not be
 * private. unbind reverses this. Renaming one of those fields, its id or the click method in the
 * fragment needs the matching change here.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.picker.DatePickerView;
import com.gartenix.ilumio.mobile.concierge.view.picker.TimePickerView;

public class WakeUpOrderFragment_ViewBinding implements Unbinder {
  private WakeUpOrderFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View orderButtonView;

  public WakeUpOrderFragment_ViewBinding(final WakeUpOrderFragment target, View source) {
    this.target = target;

    View view;
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_wake_up_service, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.wake_up_service_order_btn, "field 'orderWakeUpBtn' and method 'onOrderWakeUpServiceClicked'");
    target.orderWakeUpBtn = Utils.castView(view, R.id.wake_up_service_order_btn, "field 'orderWakeUpBtn'", Button.class);
    orderButtonView = view;
    // The debouncing listener ignores taps that follow too closely on an accepted one, which keeps
    // a double tap from starting two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderWakeUpServiceClicked();
      }
    });
    target.photosView = Utils.findRequiredViewAsType(source, R.id.wake_up_service_photos, "field 'photosView'", PhotoSlideShow.class);
    target.fromDatePickerView = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDatePickerView'", DatePickerView.class);
    target.toDatePickerView = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDatePickerView'", DatePickerView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TimePickerView.class);
  }

  @Override
  public void unbind() {
    WakeUpOrderFragment target = this.target;
    // Calling unbind a second time fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.orderWakeUpBtn = null;
    target.photosView = null;
    target.fromDatePickerView = null;
    target.toDatePickerView = null;
    target.timeView = null;

    // Removing the listener stops the button from calling into the fragment after its bindings are
    // cleared.
    orderButtonView.setOnClickListener(null);
    orderButtonView = null;
  }
}
