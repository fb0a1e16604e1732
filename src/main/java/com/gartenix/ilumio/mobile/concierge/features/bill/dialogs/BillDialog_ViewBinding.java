/*
 * Binds BillDialog's three own views by id on top of the base dialog bindings. The superclass
 * constructor runs first, so the base fields are bound before these lookups. unbind clears the
 * fields in reverse responsibility: first this class's three fields, then the base fields through
 * super.unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.bill.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;

public class BillDialog_ViewBinding extends Dialog_ViewBinding {
  private BillDialog target;

  @UiThread
  public BillDialog_ViewBinding(BillDialog target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_bill, "field 'recyclerView'", RecyclerView.class);
    target.totalSum = Utils.findRequiredViewAsType(source, R.id.bill_total_sum, "field 'totalSum'", TextView.class);
    target.noItemsView = Utils.findRequiredViewAsType(source, R.id.no_items, "field 'noItemsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDialog target = this.target;
    // The target is nulled right after this check. A repeated unbind therefore throws here, before
    // reaching the superclass unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.totalSum = null;
    target.noItemsView = null;

    // Runs last, so the base class clears its own fields only after this class's fields are
    // released.
    super.unbind();
  }
}
