/*
 * Copies the calendar's eventsLayout and mainCalendarViewLayout from a source view into the
 * target's fields, and unbind sets them back to null.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  public CalendarView_ViewBinding(CalendarView target) {
    // The view is its own source, since CalendarView inflates its layout into itself.
    this(target, target);
  }

  public CalendarView_ViewBinding(CalendarView target, View source) {
    this.target = target;

    // Required lookup, so an absent or wrongly typed view fails here instead of leaving a null
    // field.
    target.eventsLayout = Utils.findRequiredViewAsType(source, R.id.eventsLayout, "field 'eventsLayout'", ViewGroup.class);
    target.mainCalendarViewLayout = Utils.findRequiredViewAsType(source, R.id.mainCalendarViewLayout, "field 'mainCalendarViewLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CalendarView target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventsLayout = null;
    target.mainCalendarViewLayout = null;
  }
}
