/*
 * Links the dialog's month wheel to wheel_primary and its year wheel to wheel_secondary, after the
 * base Dialog binding sets up its own views. On unbind it clears both fields and then unbinds the
 * base.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.dialog;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

public class ExpirationDatePickerDialog_ViewBinding extends Dialog_ViewBinding {
  private ExpirationDatePickerDialog target;

  public ExpirationDatePickerDialog_ViewBinding(ExpirationDatePickerDialog target, View source) {
    super(target, source);

    this.target = target;

    // These are required lookups, so a layout without either id makes binding fail with an
    // exception.
    target.monthsWheelView = Utils.findRequiredViewAsType(source, R.id.wheel_primary, "field 'monthsWheelView'", WheelView.class);
    target.yearsWheelView = Utils.findRequiredViewAsType(source, R.id.wheel_secondary, "field 'yearsWheelView'", WheelView.class);
  }

  @Override
  public void unbind() {
    ExpirationDatePickerDialog target = this.target;
    // Unbinding works only once. Because target is set to null before the fields are cleared, a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthsWheelView = null;
    target.yearsWheelView = null;

    super.unbind();
  }
}
