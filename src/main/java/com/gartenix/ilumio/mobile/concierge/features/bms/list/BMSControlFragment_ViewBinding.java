/*
 * Butter Knife binding for BMSControlFragment. The constructor assigns navigationView from the
 * inflated view and fails if that view is missing or of another type. unbind clears it.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class BMSControlFragment_ViewBinding implements Unbinder {
  private BMSControlFragment target;

  public BMSControlFragment_ViewBinding(BMSControlFragment target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_bms, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    BMSControlFragment target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
  }
}
