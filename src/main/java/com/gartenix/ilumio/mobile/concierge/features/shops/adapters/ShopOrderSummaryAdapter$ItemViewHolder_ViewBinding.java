/*
 * Fills the seven view fields of an ItemViewHolder from an inflated order-item row and clears them
 * again on unbind. The constructor must receive the row root so each id resolves inside that row.
 * unbind nulls the stored holder first, so a repeated call throws instead of clearing twice.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class ShopOrderSummaryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopOrderSummaryAdapter.ItemViewHolder target;

  public ShopOrderSummaryAdapter$ItemViewHolder_ViewBinding(
      ShopOrderSummaryAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.order_item_photo, "field 'photoView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.order_item_name, "field 'nameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.order_item_description, "field 'descriptionView'", TextView.class);
    target.modifiersView = Utils.findRequiredViewAsType(source, R.id.order_item_modifiers, "field 'modifiersView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.order_item_price, "field 'priceView'", TextView.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.order_item_quantity, "field 'quantityView'", TextView.class);
    // The close icon is kept as a plain View, so no type check is made for it.
    target.closeView = Utils.findRequiredView(source, R.id.order_item_close_icon, "field 'closeView'");
  }

  @Override
  public void unbind() {
    ShopOrderSummaryAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.nameView = null;
    target.descriptionView = null;
    target.modifiersView = null;
    target.priceView = null;
    target.quantityView = null;
    target.closeView = null;
  }
}
