/*
 * Looks up the category header text view in a header row and stores it on the HeaderViewHolder;
 * unbind later drops that field and the holder, and may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ShopOrderSummaryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ShopOrderSummaryAdapter.HeaderViewHolder target;

  public ShopOrderSummaryAdapter$HeaderViewHolder_ViewBinding(
      ShopOrderSummaryAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.categoryHeaderView = Utils.findRequiredViewAsType(source, R.id.order_category_header, "field 'categoryHeaderView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderSummaryAdapter.HeaderViewHolder target = this.target;
    // A second unbind call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryHeaderView = null;
  }
}
