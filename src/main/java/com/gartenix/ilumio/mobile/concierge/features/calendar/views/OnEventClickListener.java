package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;

/** A tap on an event of the day view. */
public interface OnEventClickListener {
    void onEventClick(EventModel event);
}
