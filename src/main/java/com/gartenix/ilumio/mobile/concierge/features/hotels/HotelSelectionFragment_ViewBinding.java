/*
 * Binds HotelSelectionFragment's navigation bar and hotel list to their layout ids and releases
 * them on unbind. Both views are required lookups, so a layout without navigation_hotels or items
 * fails at bind time. unbind nulls the fragment reference first, so a second call throws instead
 * of clearing fields twice.
 */
package com.gartenix.ilumio.mobile.concierge.features.hotels;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class HotelSelectionFragment_ViewBinding implements Unbinder {
  private HotelSelectionFragment target;

  public HotelSelectionFragment_ViewBinding(HotelSelectionFragment target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_hotels, "field 'navigationView'", NavigationView.class);
    target.hotelsView = Utils.findRequiredViewAsType(source, R.id.items, "field 'hotelsView'", PaddingRecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not use navigationView or hotelsView until the views are bound
    // again.
    target.navigationView = null;
    target.hotelsView = null;
  }
}
