package com.gartenix.ilumio.mobile.concierge.features.calendar.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;

/**
 * The events filter was applied (or cleared, with a null filter).
 */
public class EventFilterChangedEvent extends BaseEvent {

    private final EventsFilter currentFilter;

    public EventFilterChangedEvent(EventsFilter currentFilter) {
        this.currentFilter = currentFilter;
    }

    public EventsFilter getCurrentFilter() {
        return currentFilter;
    }
}
