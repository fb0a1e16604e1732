/*
 * Paints the reservation card in the brand action color and fills in the arrival and departure
 * dates. The dates come from the reservation paired with the dashboard element by
 * DashboardAdapter.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.features.brand.BrandColorMapper
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils

/**
 * A Dashboard PreviewReservationWidget RecyclerView ViewHolder.
 */
class DashboardReservationViewHolder(itemView: View) :
        BaseViewHolder<Pair<DashboardListElementData, GuestReservationModel?>>(itemView) {

    override fun bind(data: Pair<DashboardListElementData, GuestReservationModel?>) {
        val (item, reservation) = data

        // brand_default is passed to BrandColorMapper as the default color, alongside the
        // element's brand and action.
        val defaultColor = ContextCompat.getColor(itemView.context, R.color.brand_default)
        val actionColor = BrandColorMapper.mapBrandActionColor(item.brand, item.action, defaultColor)
        itemView.setBackgroundColor(actionColor)

        // The reservation half of the pair may be null, and both dates are then formatted from a
        // null value.
        itemView.findViewById<TextView>(R.id.dashboard_reservation_arrival_date).text =
                DateTimeUtils.formatDateWithoutTimeZone(reservation?.arrivalDate)
        itemView.findViewById<TextView>(R.id.dashboard_reservation_departure_date).text =
                DateTimeUtils.formatDateWithoutTimeZone(reservation?.departureDate)
    }
}
