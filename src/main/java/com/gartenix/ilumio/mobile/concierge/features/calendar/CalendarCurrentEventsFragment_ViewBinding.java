/*
 * Binds the fragment's navigation view, list and filter header from an inflated layout, and routes
 * clicks on the filter header to onFilterClicked. The constructor looks up each view by id and
 * fails if a view is missing or of the wrong type. It keeps the clickable view so unbind can
 * detach its listener later. unbind then clears every bound field and may be called only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class CalendarCurrentEventsFragment_ViewBinding implements Unbinder {
  private CalendarCurrentEventsFragment target;

  private View view3056;

  public CalendarCurrentEventsFragment_ViewBinding(final CalendarCurrentEventsFragment target,
      View source) {
    this.target = target;

    View view;
    target.navigationViewHotel = Utils.findRequiredViewAsType(source, R.id.navigation_calendar_current_events, "field 'navigationViewHotel'", NavigationView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_calendar_current_events, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.calendar_filter, "field 'filterHeaderView' and method 'onFilterClicked'");
    target.filterHeaderView = Utils.castView(view, R.id.calendar_filter, "field 'filterHeaderView'", FilterHeaderView.class);
    view3056 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the filter
    // dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarCurrentEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationViewHotel = null;
    target.recyclerView = null;
    target.filterHeaderView = null;

    view3056.setOnClickListener(null);
    view3056 = null;
  }
}
