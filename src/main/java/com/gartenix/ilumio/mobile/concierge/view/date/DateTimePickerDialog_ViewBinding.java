/*
 * Binds the three wheel fields of a DateTimePickerDialog to their views by id once the base dialog
 * bindings are done, and clears them again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.date;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

public class DateTimePickerDialog_ViewBinding extends Dialog_ViewBinding {
  private DateTimePickerDialog target;

  public DateTimePickerDialog_ViewBinding(DateTimePickerDialog target, View source) {
    super(target, source);

    this.target = target;

    target.wheelDate = Utils.findRequiredViewAsType(source, R.id.date_time_picker_wheel_date, "field 'wheelDate'", WheelView.class);
    target.wheelHour = Utils.findRequiredViewAsType(source, R.id.date_time_picker_wheel_hour, "field 'wheelHour'", WheelView.class);
    target.wheelMinute = Utils.findRequiredViewAsType(source, R.id.date_time_picker_wheel_minute, "field 'wheelMinute'", WheelView.class);
  }

  @Override
  public void unbind() {
    DateTimePickerDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's fields are cleared before the base class unbinds its own.
    target.wheelDate = null;
    target.wheelHour = null;
    target.wheelMinute = null;

    super.unbind();
  }
}
