package com.gartenix.ilumio.mobile.concierge.features.calendar.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;

/**
 * Events of the calendar screens.
 */
public class CalendarEvents {

    /** Asks the main screen to show the stay calendar. */
    public static class ShowCalendar extends BaseEvent {
    }

    /** A category switch of the events filter dialog was turned on or off. */
    public static class CategoryFilterUpdated extends BaseEvent {
        private final EventsFilter.EventCategoryFilterValueWrapper updatedCategory;
        private final boolean on;

        public CategoryFilterUpdated(EventsFilter.EventCategoryFilterValueWrapper updatedCategory, boolean on) {
            this.updatedCategory = updatedCategory;
            this.on = on;
        }

        public EventsFilter.EventCategoryFilterValueWrapper getUpdatedCategory() {
            return updatedCategory;
        }

        public boolean isOn() {
            return on;
        }
    }
}
