/*
 * Copies the eventHours text view from a source view into a HoursView and clears it again on
 * unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class HoursView_ViewBinding implements Unbinder {
  private HoursView target;

  public HoursView_ViewBinding(HoursView target) {
    // The view serves as its own source, because HoursView inflates its layout into itself.
    this(target, target);
  }

  public HoursView_ViewBinding(HoursView target, View source) {
    this.target = target;

    target.eventHours = Utils.findRequiredViewAsType(source, R.id.eventHours, "field 'eventHours'", TextView.class);
  }

  @Override
  public void unbind() {
    HoursView target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventHours = null;
  }
}
