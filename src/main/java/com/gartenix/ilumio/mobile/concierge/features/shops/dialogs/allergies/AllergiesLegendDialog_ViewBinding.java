/*
 * Binds the allergy legend dialog's list view after the base binding runs, and clears it on
 * `unbind`.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.allergies;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public final class AllergiesLegendDialog_ViewBinding extends Dialog_ViewBinding {
  private AllergiesLegendDialog target;

  public AllergiesLegendDialog_ViewBinding(AllergiesLegendDialog target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup, so `allergiesView` is null when the layout has no `allergies` id.
    target.allergiesView = Utils.findOptionalViewAsType(source, R.id.allergies, "field 'allergiesView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllergiesLegendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first makes a repeated `unbind` throw instead of running twice.
    this.target = null;

    target.allergiesView = null;

    super.unbind();
  }
}
