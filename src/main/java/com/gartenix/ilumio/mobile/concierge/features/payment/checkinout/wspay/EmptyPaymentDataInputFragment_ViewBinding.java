/*
 * Wires the check-in button of the empty payment step to onCheckInButtonClicked, on top of the
 * bindings made by the base step class, and undoes that wiring in unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.checkinout.wspay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class EmptyPaymentDataInputFragment_ViewBinding extends PaymentSelectionStepFragment_ViewBinding {
  private EmptyPaymentDataInputFragment target;

  private View checkInView;

  public EmptyPaymentDataInputFragment_ViewBinding(final EmptyPaymentDataInputFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with an error naming the method when the layout has no such button, and the debouncing
    // listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.bt_action_check_in, "method 'onCheckInButtonClicked'");
    checkInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckInButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared by the first one.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    checkInView.setOnClickListener(null);
    checkInView = null;

    super.unbind();
  }
}
