/*
 * Binds the navigation view and recycler view of InfoPagesFragment by id, and clears both fields
 * on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails with the field name in its
 * message when the id is missing or the view has the wrong type.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class InfoPagesFragment_ViewBinding implements Unbinder {
  private InfoPagesFragment target;

  public InfoPagesFragment_ViewBinding(InfoPagesFragment target, View source) {
    this.target = target;

    target.navigationViewHotel = Utils.findRequiredViewAsType(source, R.id.navigation_info_pages, "field 'navigationViewHotel'", NavigationView.class);
    target.recyclerViewInfoPages = Utils.findRequiredViewAsType(source, R.id.recycler_info_pages, "field 'recyclerViewInfoPages'", PaddingRecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoPagesFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationViewHotel = null;
    target.recyclerViewInfoPages = null;
  }
}
