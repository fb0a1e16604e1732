/*
 * Attaches a category header row's three views (background, header text and expanded-state
 * indicator) to ShopItemsBaseAdapter.CategoryViewHolder by id. findRequiredView throws if an id is
 * missing from the row layout. unbind clears the stored target first, so a second call fails with
 * IllegalStateException, and then nulls each field.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ShopItemsBaseAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private ShopItemsBaseAdapter.CategoryViewHolder target;

    public ShopItemsBaseAdapter$CategoryViewHolder_ViewBinding(ShopItemsBaseAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        // The quoted field description is what the lookup puts in its error message when the id is
        // not found.
        target.categoryBackground = Utils.findRequiredView(source, R.id.shop_item_list_category_background, "field 'categoryBackground'");
        target.categoryHeaderView = Utils.findRequiredViewAsType(source, R.id.shop_item_list_category_header, "field 'categoryHeaderView'", TextView.class);
        target.expandedStateView = Utils.findRequiredView(source, R.id.shop_item_list_category_expanded_state, "field 'expandedStateView'");
    }

    @Override
    public void unbind() {
        ShopItemsBaseAdapter.CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means any repeated unbind stops at the guard
        // above.
        this.target = null;

        target.categoryBackground = null;
        target.categoryHeaderView = null;
        target.expandedStateView = null;
    }
}
