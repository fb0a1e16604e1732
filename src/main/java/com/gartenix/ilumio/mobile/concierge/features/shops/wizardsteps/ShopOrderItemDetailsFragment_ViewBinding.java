/*
 * Connects the item-details fragment's view fields to views found by id in the inflated layout,
 * after the base binding has filled the shared background field. Every field here uses
 * findRequiredViewAsType, so a missing id or a wrong view type fails at bind time with the field
 * name in the message. unbind clears this class's fields first and then calls the base unbind; a
 * second unbind throws because target is already null.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopItemTagCloudView;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderSummaryView;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.modifiers.ShopOrderModifiersView;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.base.ShopNumberButton;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ShopOrderItemDetailsFragment_ViewBinding extends ShopOrderStepBaseFragment_ViewBinding {
  private ShopOrderItemDetailsFragment target;

  @UiThread
  public ShopOrderItemDetailsFragment_ViewBinding(ShopOrderItemDetailsFragment target, View source) {
    // The base constructor runs first, so the background view is bound before the subclass fields.
    super(target, source);

    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.order_item_details_navigation, "field 'navigationView'", NavigationView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.order_item_details_images, "field 'imageView'", PhotoSlideShow.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.shop_item_details_price, "field 'priceView'", TextView.class);
    target.orderQuantityBtn = Utils.findRequiredViewAsType(source, R.id.shop_item_details_quantity_btn, "field 'orderQuantityBtn'", ShopNumberButton.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.shop_item_details_description, "field 'descriptionView'", HtmlTextView.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.order_item_details_tag_cloud, "field 'tagCloudView'", ShopItemTagCloudView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.shop_item_order_summary, "field 'summaryView'", ShopOrderSummaryView.class);
    target.modifiersView = Utils.findRequiredViewAsType(source, R.id.shop_item_modifiers_list, "field 'modifiersView'", ShopOrderModifiersView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the fields be cleared after this.target is nulled; the null
    // field is what marks the binding as released.
    ShopOrderItemDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.navigationView = null;
    target.imageView = null;
    target.priceView = null;
    target.orderQuantityBtn = null;
    target.descriptionView = null;
    target.tagCloudView = null;
    target.summaryView = null;
    target.modifiersView = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
