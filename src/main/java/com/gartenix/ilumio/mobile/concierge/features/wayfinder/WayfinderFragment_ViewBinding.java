/*
 * Butter Knife binding for WayfinderFragment. The constructor looks up the required views by id,
 * assigns them to the fragment's fields and wires the zoom buttons to zoomIn and zoomOut. unbind
 * undoes this by nulling the fields and removing the listeners.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.WayfinderFilterView;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.WayfinderTileView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class WayfinderFragment_ViewBinding implements Unbinder {
  private WayfinderFragment target;

  private View zoomInView;

  private View zoomOutView;

  public WayfinderFragment_ViewBinding(final WayfinderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type; the string names
    // the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_wayfinder, "field 'navigationView'", NavigationView.class);
    target.tileView = Utils.findRequiredViewAsType(source, R.id.tileView, "field 'tileView'", WayfinderTileView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.wayfinder_filter, "field 'filterView'", WayfinderFilterView.class);
    target.buttonsContainerView = Utils.findRequiredViewAsType(source, R.id.wayfinder_buttons_container, "field 'buttonsContainerView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tiles_zoom_in, "method 'zoomIn'");
    zoomInView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so
    // fast repeated taps can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoomIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiles_zoom_out, "method 'zoomOut'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoomOut();
      }
    });
  }

  @Override
  public void unbind() {
    WayfinderFragment target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.tileView = null;
    target.filterView = null;
    target.buttonsContainerView = null;

    // The listeners are removed so the zoom views no longer reach the fragment after unbinding.
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
