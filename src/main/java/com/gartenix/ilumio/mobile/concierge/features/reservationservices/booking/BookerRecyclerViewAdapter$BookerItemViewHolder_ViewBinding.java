/*
 * Binds the six views of a reservation type row to the fields of BookerItemViewHolder by id, and
 * clears those fields again in unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class BookerRecyclerViewAdapter$BookerItemViewHolder_ViewBinding implements Unbinder {
  private BookerRecyclerViewAdapter.BookerItemViewHolder target;

  @UiThread
  public BookerRecyclerViewAdapter$BookerItemViewHolder_ViewBinding(BookerRecyclerViewAdapter.BookerItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, naming the field in its message. After construction, every field is set.
    target.image = Utils.findRequiredViewAsType(source, R.id.image_restaurant_item, "field 'image'", ImageView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.imageview_restaurant_arrow_next, "field 'arrow'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_description, "field 'description'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_price, "field 'price'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.textview_restaurant_item_value, "field 'priceValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BookerRecyclerViewAdapter.BookerItemViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.image = null;
    target.arrow = null;
    target.title = null;
    target.description = null;
    target.price = null;
    target.priceValue = null;
  }
}
