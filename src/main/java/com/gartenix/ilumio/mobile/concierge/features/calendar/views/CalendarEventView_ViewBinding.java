/*
 * Links CalendarEventView's annotated fields to the child views found by id under a source view,
 * and sets them back to null on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class CalendarEventView_ViewBinding implements Unbinder {
  private CalendarEventView target;

  public CalendarEventView_ViewBinding(CalendarEventView target) {
    // The view itself is the source, because its children are inflated into it.
    this(target, target);
  }

  public CalendarEventView_ViewBinding(CalendarEventView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name appears
    // in that error.
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.eventIcon, "field 'eventIcon'", ImageView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.eventTitle, "field 'eventTitle'", TextView.class);
    target.hoursView = Utils.findRequiredViewAsType(source, R.id.hoursLayout, "field 'hoursView'", HoursView.class);
    target.eventTextLayout = Utils.findRequiredView(source, R.id.eventTextLayout, "field 'eventTextLayout'");
    target.eventLine = Utils.findRequiredView(source, R.id.eventLine, "field 'eventLine'");
    target.eventEmptyCircle = Utils.findRequiredView(source, R.id.eventEmptyCircle, "field 'eventEmptyCircle'");
  }

  @Override
  public void unbind() {
    CalendarEventView target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeat call is caught by the check above.
    this.target = null;

    target.eventIcon = null;
    target.eventTitle = null;
    target.hoursView = null;
    target.eventTextLayout = null;
    target.eventLine = null;
    target.eventEmptyCircle = null;
  }
}
