/*
 * Gives three dashboard actions their own row layouts and view holders, and leaves every other
 * element to the parent tiles adapter. getItemViewType picks a type from the element's action.
 * onCreateViewHolder turns that type into a holder. onBindViewHolder lets the parent bind first
 * and then gives the matching holder its data. The reservation row also reads the guest
 * reservation held by GuestsManager.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction
import com.gartenix.ilumio.mobile.concierge.view.tile.adapter.TilesListAdapter
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TileActionModel
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener

/**
 * A Dashboard page RecyclerView adapter.
 */
open class DashboardAdapter(open val itemClickListener: TilesListElementClickListener) : TilesListAdapter<DashboardListElementData>(itemClickListener) {

    /**
     * PreviewReservationWidget maps to 1000, WeatherInfoWidget to 1001 and WhatCanIDoNowWidget to
     * 1002. Any other action keeps the parent's type, so the parent alone builds and binds those
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).action) {
            DashboardAction.PreviewReservationWidget -> DASHBOARD_RESERVATION_TYPE
            DashboardAction.WeatherInfoWidget -> DASHBOARD_WEATHER_TYPE
            DashboardAction.WhatCanIDoNowWidget -> DASHBOARD_EVENTS_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each custom type returned above needs a branch here. The events holder also gets the click
     * listener and the inherited imageProvider for its nested list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        DASHBOARD_RESERVATION_TYPE -> DashboardReservationViewHolder(inflate(parent, R.layout.view_holder_dashboard_reservation))
        DASHBOARD_WEATHER_TYPE -> DashboardWeatherViewHolder(inflate(parent, R.layout.view_holder_dashboard_weather))
        DASHBOARD_EVENTS_TYPE -> DashboardEventsViewHolder(inflate(parent, R.layout.view_holder_dashboard_events), itemClickListener, imageProvider)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    private fun inflate(parent: ViewGroup, layoutId: Int): View = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The parent binds every holder first, and the branches below then add the dashboard data.
        super.onBindViewHolder(holder, position)

        val element = getItem(position)
        when (holder) {
            is DashboardReservationViewHolder -> {
                // The reservation is read on every bind and may be null.
                holder.bind(element to GuestsManager.getInstance().guestReservation)
                holder.itemView.setOnClickListener {
                    // The cast requires the element to implement TileActionModel, and the listener
                    // receives a null view.
                    itemClickListener.onClick(null, element as TileActionModel)
                }
            }
            is DashboardWeatherViewHolder -> holder.bind(element)
            is DashboardEventsViewHolder -> holder.bind(element)
        }
    }

    companion object {
        const val DASHBOARD_RESERVATION_TYPE = 1000
        const val DASHBOARD_WEATHER_TYPE = 1001
        const val DASHBOARD_EVENTS_TYPE = 1002
    }
}
