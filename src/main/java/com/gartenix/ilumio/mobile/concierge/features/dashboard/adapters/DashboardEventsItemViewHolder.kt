/*
 * Fills one event row from an EventModel. The image is loaded through ImageProvider. The title and
 * subtitle are localized through MultiLang. The time text comes from EventDateTimeFormatter, which
 * is given the row's context and the whole event.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventDateTimeFormatter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.setTextOrHideOnBlank
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider

class DashboardEventsItemViewHolder(itemView: View, val imageProvider: ImageProvider) : BaseViewHolder<EventModel>(itemView) {

    override fun bind(item: EventModel) {

        imageProvider.loadImage(item.imageUrl, itemView.findViewById<ImageView>(R.id.dashboard_events_item_image))
        itemView.findViewById<TextView>(R.id.dashboard_events_item_title).setTextOrHideOnBlank(MultiLang.getValue(item.title))

        // The localized subtitle may be null, so it is typed as a nullable CharSequence before the
        // blank check.
        val subtitle: CharSequence? = MultiLang.getValue(item.subtitle)
        // A null, empty or whitespace-only subtitle hides its whole container and not just the
        // text. Both branches set the visibility because a recycled row keeps whatever state its
        // previous event left.
        if (subtitle.isNullOrBlank()) {
            itemView.findViewById<LinearLayout>(R.id.dashboard_events_item_subtitle_container).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.dashboard_events_item_subtitle).setText(subtitle)
            itemView.findViewById<LinearLayout>(R.id.dashboard_events_item_subtitle_container).visibility = View.VISIBLE
        }

        // The formatter receives the context, so the time text can use localized resources.
        val eventDateTime = EventDateTimeFormatter.getEventDateTime(itemView.context, item)
        itemView.findViewById<TextView>(R.id.dashboard_events_item_time).setTextOrHideOnBlank(eventDateTime)
    }
}
