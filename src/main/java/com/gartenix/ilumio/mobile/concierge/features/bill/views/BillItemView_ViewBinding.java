/*
 * Assigns BillItemView's price, name and date fields from views found by id under a source view,
 * and clears them again. The one-argument constructor uses the row itself as the source, so the
 * ids must be among its own descendants. Each lookup requires the view to exist and be a TextView.
 */
package com.gartenix.ilumio.mobile.concierge.features.bill.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class BillItemView_ViewBinding implements Unbinder {
  private BillItemView target;

  @UiThread
  public BillItemView_ViewBinding(BillItemView target) {
    // Delegates with the row as its own source view, matching init's inflation into itself.
    this(target, target);
  }

  @UiThread
  public BillItemView_ViewBinding(BillItemView target, View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.bill_price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.bill_name, "field 'name'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.bill_date_time, "field 'dateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillItemView target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.name = null;
    target.dateTime = null;
  }
}
