/*
 * Tiles adapter for shop categories. It swaps in a horizontal gradient tiles row for view type 2
 * and leaves every other view type to the parent adapter.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters;

import android.view.ViewGroup;

import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.view.tile.adapter.TilesListAdapter;
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.gradient.GradientHorizontalTilesView;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener;

public class ShopCategoriesAdapter extends TilesListAdapter<TilesListElement> {

    public ShopCategoriesAdapter(TilesListElementClickListener listener) {
        super(listener);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 is shown as a horizontal gradient tiles list
        if (viewType != 2) {
            return super.onCreateViewHolder(parent, viewType);
        }

        // The gradient view is built in code from the parent's context rather than inflated from a
        // layout, then wrapped in a ViewHolderItemsList.
        return new ViewHolderItemsList(new GradientHorizontalTilesView(parent.getContext()));
    }
}
