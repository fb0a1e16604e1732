/*
 * Binds DatePickerView's label and date text views by id and clears them again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.view.picker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class DatePickerView_ViewBinding implements Unbinder {
  private DatePickerView target;

  public DatePickerView_ViewBinding(DatePickerView target) {
    this(target, target);
  }

  public DatePickerView_ViewBinding(DatePickerView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the layout lacks the id or the
    // view found is not a TextView.
    target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
  }

  @Override
  public void unbind() {
    DatePickerView target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.dateView = null;
  }
}
