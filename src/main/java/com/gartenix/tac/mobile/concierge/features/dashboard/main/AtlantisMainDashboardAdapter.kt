/*
 * Main dashboard adapter that picks a tile view for each item. The first position keeps the base
 * type, non-group items get a custom single tile, and group items get a slideshow row or a custom
 * horizontal row depending on menuDisplayType. getItemViewType chooses the number, and
 * onCreateViewHolder turns it into a view holder.
 */
package com.gartenix.tac.mobile.concierge.features.dashboard.main

import android.view.ViewGroup

import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters.DashboardAdapter
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType
import com.gartenix.ilumio.mobile.concierge.view.tile.adapter.TilesListAdapter
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.slideshow.SlideshowHorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener
import com.gartenix.tac.mobile.concierge.features.dashboard.main.horizontal.AtlantisMainHorizontalTilesView

class AtlantisMainDashboardAdapter(itemClickListener: TilesListElementClickListener) : DashboardAdapter(itemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when(viewType) {
        MAIN_DASHBOARD_SINGLE_VIEW_TYPE -> TilesListAdapter.ViewHolderSingleItem(AtlantisMainListTileView(parent.context))
        1 -> TilesListAdapter.ViewHolderItemsList(SlideshowHorizontalTilesView(parent.context))
        MAIN_DASHBOARD_AGGREGATED_VIEW_TYPE -> TilesListAdapter.ViewHolderItemsList(AtlantisMainHorizontalTilesView(parent.context))
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 always defers to DashboardAdapter, whatever the item holds.
        if(position == 0) {
            return super.getItemViewType(position)
        }

        val item = getItem(position)
        // For any position after the first, a null isGroup throws NullPointerException.
        val aggregated = item.isGroup ?: throw NullPointerException()

        if (!aggregated) {
            return MAIN_DASHBOARD_SINGLE_VIEW_TYPE
        }

        // Groups without a display type fall back to the base view type, not to 251.
        item.menuDisplayType ?: let {
            return super.getItemViewType(position)
        }

        // For example, a group with SLIDESHOW gives 1, so onCreateViewHolder builds a
        // SlideshowHorizontalTilesView; any other display type gives 251.
        return item.menuDisplayType?.let { menuDisplayType ->
            when(menuDisplayType) {
                MenuDisplayType.SLIDESHOW -> 1
                else -> MAIN_DASHBOARD_AGGREGATED_VIEW_TYPE
            }
        } ?: MAIN_DASHBOARD_AGGREGATED_VIEW_TYPE
    }

    companion object {
        private const val MAIN_DASHBOARD_SINGLE_VIEW_TYPE = 231
        private const val MAIN_DASHBOARD_AGGREGATED_VIEW_TYPE = 251
    }
}
