/*
 * Shows a list of EventModel rows, each inflated from the events item layout and filled by
 * DashboardEventsItemViewHolder. A tap on any row goes to the shared click listener together with
 * that row's event.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TileActionModel
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener

class DashboardEventsAdapter(val imageProvider: ImageProvider,
                             val itemClickListener: TilesListElementClickListener
) : RecyclerView.Adapter<DashboardEventsItemViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged. Changing the same list
     * in place does not call the setter, so nothing is redrawn.
     */
    var events: List<EventModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardEventsItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_events_item, parent, false)
        return DashboardEventsItemViewHolder(view, imageProvider)
    }

    override fun onBindViewHolder(holder: DashboardEventsItemViewHolder, position: Int) {
        val event = events[position]
        holder.bind(event)
        holder.itemView.setOnClickListener {
            // The event must implement TileActionModel for this cast to succeed, and the listener
            // receives a null view.
            itemClickListener.onClick(null, event as TileActionModel)
        }
    }
}
