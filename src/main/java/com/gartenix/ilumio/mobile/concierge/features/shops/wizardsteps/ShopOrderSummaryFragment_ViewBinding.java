/*
 * Binds the summary step's navigation bar and item list onto its fragment after the base binding
 * runs, and clears them again on unbind. Both lookups are required, so a layout lacking either id
 * fails at construction time; unbind may succeed once only, since a second call finds target null
 * and throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ShopOrderSummaryFragment_ViewBinding extends ShopOrderStepBaseFragment_ViewBinding {
  private ShopOrderSummaryFragment target;

  public ShopOrderSummaryFragment_ViewBinding(ShopOrderSummaryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.order_summary_navigation, "field 'navigationView'", NavigationView.class);
    target.summaryItemListView = Utils.findRequiredViewAsType(source, R.id.order_summary_item_list, "field 'summaryItemListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopOrderSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.summaryItemListView = null;

    // Subclass fields are cleared first, then the base class releases its own bindings, the
    // reverse of construction.
    super.unbind();
  }
}
