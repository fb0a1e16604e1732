/*
 * Connects CalendarFragment's layout to its fields: the constructor looks up the tab strip, pager
 * and filter header by id and wires the header's click to onCalendarFilterClicked, and unbind
 * undoes all of it.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  private View filterClickView;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field if the id is missing or the view has
    // another type.
    target.daysTabs = Utils.findRequiredViewAsType(source, R.id.daysTabs, "field 'daysTabs'", TabLayout.class);
    target.dayPager = Utils.findRequiredViewAsType(source, R.id.dayPager, "field 'dayPager'", RtlViewPager.class);
    view = Utils.findRequiredView(source, R.id.calendar_filter, "field 'filterHeaderView' and method 'onCalendarFilterClicked'");
    target.filterHeaderView = Utils.castView(view, R.id.calendar_filter, "field 'filterHeaderView'", FilterHeaderView.class);
    // The header view is kept so unbind can remove its click listener.
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCalendarFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind is rejected, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysTabs = null;
    target.dayPager = null;
    target.filterHeaderView = null;

    filterClickView.setOnClickListener(null);
    filterClickView = null;
  }
}
