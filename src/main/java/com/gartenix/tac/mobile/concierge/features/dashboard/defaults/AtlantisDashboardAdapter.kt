/*
 * Dashboard adapter that maps three raw view type numbers to specific tile views and leaves every
 * other type to DashboardAdapter. Type 0 gets a single list tile, type 1 a slideshow row and type
 * 2 a gradient row.
 */
package com.gartenix.tac.mobile.concierge.features.dashboard.defaults

import android.view.ViewGroup

import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters.DashboardAdapter
import com.gartenix.ilumio.mobile.concierge.view.tile.adapter.TilesListAdapter
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.gradient.GradientHorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.slideshow.SlideshowHorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.base.ListTileView

class AtlantisDashboardAdapter(itemClickListener: TilesListElementClickListener) : DashboardAdapter(itemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // These numbers must match what the inherited getItemViewType returns; for example, an
        // item reported as type 2 is built as a GradientHorizontalTilesView wrapped in
        // ViewHolderItemsList.
        return when (viewType) {
            0 -> TilesListAdapter.ViewHolderSingleItem(ListTileView(parent.context))
            1 -> TilesListAdapter.ViewHolderItemsList(SlideshowHorizontalTilesView(parent.context))
            2 -> TilesListAdapter.ViewHolderItemsList(GradientHorizontalTilesView(parent.context))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
