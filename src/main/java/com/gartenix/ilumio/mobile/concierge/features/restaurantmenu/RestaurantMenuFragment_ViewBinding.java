/*
 * Binds the four view fields of RestaurantMenuFragment from a root view and later clears them. The
 * constructor looks up each view by id and expected type and fails with a message naming the field
 * if a view is missing. unbind sets every field to null and works only once per binding.
 */
package com.gartenix.ilumio.mobile.concierge.features.restaurantmenu;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class RestaurantMenuFragment_ViewBinding implements Unbinder {
  private RestaurantMenuFragment target;

  public RestaurantMenuFragment_ViewBinding(RestaurantMenuFragment target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_restaurant_menu, "field 'navigationView'", NavigationView.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_restaurant_menu, "field 'categorySpinner'", Spinner.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_restaurant_menu, "field 'menuRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_empty_list, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RestaurantMenuFragment target = this.target;
    // A second call throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.categorySpinner = null;
    target.menuRecyclerView = null;
    target.emptyTextView = null;
  }
}
