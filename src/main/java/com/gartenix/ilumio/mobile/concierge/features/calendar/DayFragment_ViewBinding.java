/*
 * Binds DayFragment's date label, CalendarView and scroll view by id in the constructor and clears
 * those fields in unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.CalendarView;

public class DayFragment_ViewBinding implements Unbinder {
  private DayFragment target;

  public DayFragment_ViewBinding(DayFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another type.
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarDayView, "field 'calendarView'", CalendarView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.calendar_day_scroller, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    // Rejects a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
    target.calendarView = null;
    target.scrollView = null;
  }
}
