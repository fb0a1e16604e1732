/*
 * Binds the category-selection step's views to its fragment on top of the base binding. The
 * navigation bar, category list and summary use optional lookups and the empty view a plain
 * findViewById, so each may be null when its id is absent from the layout. Only the filter header
 * is required: it is cast to FilterHeaderView and wired to onFilterClicked. unbind nulls each
 * field, detaches the filter listener, then hands on to the base.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.shops.views.ShopOrderSummaryView;
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.ShopOrderStepBaseFragment_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public final class ShopOrderCategorySelectionFragment_ViewBinding extends ShopOrderStepBaseFragment_ViewBinding {
  private ShopOrderCategorySelectionFragment target;

  private View filterView;

  public ShopOrderCategorySelectionFragment_ViewBinding(
      final ShopOrderCategorySelectionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.navigationView = Utils.findOptionalViewAsType(source, R.id.order_categories_navigation, "field 'navigationView'", NavigationView.class);
    target.categoriesView = Utils.findOptionalViewAsType(source, R.id.categories_list, "field 'categoriesView'", RecyclerView.class);
    // Plain findViewById returns null without error when the layout has no such view.
    target.emptyView = source.findViewById(R.id.empty_categories_list);
    target.summaryView = Utils.findOptionalViewAsType(source, R.id.shop_categories_order_summary, "field 'summaryView'", ShopOrderSummaryView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shop_categories_order_filter, "method 'onFilterClicked'");
    // One view serves both as the filterHeaderView field and as the click target; castView fails
    // if it is not a FilterHeaderView.
    target.filterHeaderView = Utils.castView(view, R.id.shop_categories_order_filter, "field 'filterHeaderView'", FilterHeaderView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderCategorySelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.categoriesView = null;
    target.emptyView = null;
    target.summaryView = null;
    target.filterHeaderView = null;

    // Clearing the listener means the view no longer holds the fragment through the captured
    // target.
    filterView.setOnClickListener(null);
    filterView = null;

    super.unbind();
  }
}
