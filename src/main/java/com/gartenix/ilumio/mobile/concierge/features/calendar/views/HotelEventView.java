/*
 * Event row for the hotel side of the calendar; it differs from the base row only by inflating
 * view_hotel_event.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;

public class HotelEventView extends CalendarEventView {

    public HotelEventView(Context context, EventModel event, EventCategoryModel eventCategory, OnEventClickListener onEventClickListener) {
        super(context, event, eventCategory, onEventClickListener);
    }

    /**
     * The base row view uses this id to choose its layout, so hotel rows can look different from
     * guest rows.
     */
    @Override
    public
    int getLayoutId() {
        return R.layout.view_hotel_event;
    }
}
