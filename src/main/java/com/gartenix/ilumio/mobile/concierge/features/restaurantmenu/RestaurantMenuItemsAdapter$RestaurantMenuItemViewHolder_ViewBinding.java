/*
 * Connects the row holder's five view fields to the child views of an inflated row layout, and
 * clears those fields again. The constructor looks up each view by id and casts it to the expected
 * class. unbind() drops the references and can run only once per binding.
 */
package com.gartenix.ilumio.mobile.concierge.features.restaurantmenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class RestaurantMenuItemsAdapter$RestaurantMenuItemViewHolder_ViewBinding implements Unbinder {
  private RestaurantMenuItemsAdapter.RestaurantMenuItemViewHolder target;

  @UiThread
  public RestaurantMenuItemsAdapter$RestaurantMenuItemViewHolder_ViewBinding(
      RestaurantMenuItemsAdapter.RestaurantMenuItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent from the source view or the
    // view is of another class; the quoted string names the field in that message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_restaurant_item, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_description, "field 'description'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_price, "field 'price'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_value, "field 'priceValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantMenuItemsAdapter.RestaurantMenuItemViewHolder target = this.target;
    // A second call to unbind() reaches this check, because the target reference was cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.price = null;
    target.priceValue = null;
  }
}
