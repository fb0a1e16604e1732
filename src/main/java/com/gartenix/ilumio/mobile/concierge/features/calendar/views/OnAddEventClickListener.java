package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

/** A tap on the "add" button of the day view; allDay tells which of its buttons. */
public interface OnAddEventClickListener {
    void onAddEventClick(boolean allDay);
}
