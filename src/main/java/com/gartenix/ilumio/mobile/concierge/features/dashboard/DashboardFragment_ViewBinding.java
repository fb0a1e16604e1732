/*
 * Connects a DashboardFragment to the views of its inflated layout. It looks up both views by id
 * in the given source view at construction and clears both fields again on unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Optional lookup: a layout without navigation_view_dashboard leaves the field null.
    // recycler_view_dashboard is required, and a layout without it throws.
    target.navigationViewDashboard = Utils.findOptionalViewAsType(source, R.id.navigation_view_dashboard, "field 'navigationViewDashboard'", NavigationView.class);
    target.recyclerViewDashboard = Utils.findRequiredViewAsType(source, R.id.recycler_view_dashboard, "field 'recyclerViewDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once. The first call drops the target reference, and a second call finds
    // it null and throws IllegalStateException instead of clearing anything.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding references to this layout's views, and both fields read null
    // until a new binding is made.
    target.navigationViewDashboard = null;
    target.recyclerViewDashboard = null;
  }
}
