/*
 * Narrows an event list to the categories switched on in a filter and to the filter's hour range.
 * A null filter leaves the list untouched.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.utils;

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;

import java.util.ArrayList;
import java.util.List;

public class EventsFilterUtils {
    public static List<EventModel> filterEvents(List<EventModel> events, EventsFilter filter) {
        if (filter == null) {
            // Returns the same list instance, not a copy.
            return events;
        }

        List<EventModel> filteredEvents = new ArrayList<>();
        List<Integer> activeCategoryIds = new ArrayList<>();
        // Collects the server ids of the categories switched on. If none are on, every event is
        // dropped.
        for (EventsFilter.EventCategoryFilterValueWrapper categoryWrapper : filter.getCategories()) {
            if (categoryWrapper.isOn()) {
                activeCategoryIds.add(categoryWrapper.getCategory().getServerId());
            }
        }

        for (EventModel eventModel : events) {
            // An event with no category object is dropped even when its category id matches.
            if ((eventModel.getCategory() != null) &&
                    (activeCategoryIds.contains(eventModel.getCategoryId())) &&
                    isEventBetweenFilteredHours(filter, eventModel)) {
                filteredEvents.add(eventModel);
            }
        }

        return filteredEvents;
    }

    private static boolean isEventBetweenFilteredHours(EventsFilter filter, EventModel event) {
        // A 0 to 24 range means the whole day and keeps every event, even ones with null times.
        // Otherwise the start hour must be at least fromHour and the end hour at most toHour.
        // Example with 9 to 17: 16:00–18:00 is dropped, since 18 is over 17, while 16:00–17:45 is
        // kept, since its hour of 17 is not over 17.
        return (filter.getFromHour() == 0 && filter.getToHour() == 24) ||
                (event.getStartDateTime() != null &&
                        event.getStartDateTime().getHourOfDay() >= filter.getFromHour() &&
                        event.getEndDateTime() != null &&
                        event.getEndDateTime().getHourOfDay() <= filter.getToHour());
    }
}
