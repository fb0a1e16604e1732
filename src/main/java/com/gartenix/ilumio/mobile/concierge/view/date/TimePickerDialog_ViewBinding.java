/*
 * Binds the hour and minute wheel fields of a TimePickerDialog to the primary and secondary wheel
 * views after the base dialog bindings, and nulls them again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.date;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

public class TimePickerDialog_ViewBinding extends Dialog_ViewBinding {
  private TimePickerDialog target;

  public TimePickerDialog_ViewBinding(TimePickerDialog target, View source) {
    super(target, source);

    this.target = target;

    target.wheelHours = Utils.findRequiredViewAsType(source, R.id.wheel_primary, "field 'wheelHours'", WheelView.class);
    target.wheelMinutes = Utils.findRequiredViewAsType(source, R.id.wheel_secondary, "field 'wheelMinutes'", WheelView.class);
  }

  @Override
  public void unbind() {
    TimePickerDialog target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields here are cleared before the base class unbinds.
    target.wheelHours = null;
    target.wheelMinutes = null;

    super.unbind();
  }
}
