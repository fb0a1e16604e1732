/*
 * Binds the WhatCanIDoNowWidget card. A tap on the card goes to the shared listener. The card
 * shows either a nested list of the element's events or an empty-state text. When events exist,
 * the nested RecyclerView gets a horizontal divider, a StretchOnScrollListener keyed to the item
 * image id, and a fresh DashboardEventsAdapter with those events. Each branch sets both views, so
 * exactly one of them is visible.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider
import com.gartenix.ilumio.mobile.concierge.view.recycler.StretchOnScrollListener
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TileActionModel
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener

/**
 * A Dashboard WhatCanIDoNowWidget RecyclerView ViewHolder.
 */
class DashboardEventsViewHolder(itemView: View,
                                val itemClickListener: TilesListElementClickListener,
                                val imageProvider: ImageProvider)
    : BaseViewHolder<DashboardListElementData>(itemView) {

    override fun bind(item: DashboardListElementData) {
        itemView.setOnClickListener {
            // The cast requires the element to implement TileActionModel, and the listener
            // receives a null view.
            itemClickListener.onClick(null, item as TileActionModel)
        }
        // A null list and an empty list both go to the else branch, because null?.isNotEmpty()
        // gives null, which does not equal true.
        if (item.events?.isNotEmpty() == true) {
            itemView.findViewById<RecyclerView>(R.id.dashboard_events_list).apply {
                // Added on the first bind only, because each addItemDecoration call stacks another divider.
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL).apply {
                    // If the drawable lookup returns null, the decoration keeps its default
                    // divider drawable.
                    ContextCompat.getDrawable(itemView.context, R.drawable.divider_list_margin)?.let { setDrawable(it) }
                })
                addOnScrollListener(StretchOnScrollListener(R.id.dashboard_events_item_image))
                // A new adapter is built on every bind, so the nested list shows only this
                // element's events.
                adapter = DashboardEventsAdapter(imageProvider, itemClickListener).apply {
                    events = item.events
                }
                visibility = View.VISIBLE
            }.also {
                itemView.findViewById<TextView>(R.id.dashboard_events_empty).visibility = View.GONE
            }
        } else {
            // Both visibilities are set because the holder can be reused for an element that had
            // events.
            itemView.findViewById<RecyclerView>(R.id.dashboard_events_list).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.dashboard_events_empty).visibility = View.VISIBLE
        }
    }
}
