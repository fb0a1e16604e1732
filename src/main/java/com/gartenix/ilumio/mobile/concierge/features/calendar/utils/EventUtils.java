/*
 * Answers per-event questions for the calendar UI: whether cancel or subscribe actions apply, and
 * which colour shows a category.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.utils;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.logic.Constant;
import com.gartenix.ilumio.mobile.concierge.utils.ColorUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

public class EventUtils {

    /**
     * Cancelling needs an existing subscription and either a future start or an all-day event.
     * This means all-day events stay cancellable after they have started.
     */
    public static boolean canCancelEvent(EventModel eventModel) {
        return ((DateTimeUtils.isAfterNow(eventModel.getStartDateTime()) || eventModel.isAllDay())
                && (eventModel.isSubscribed()));
    }

    /**
     * Subscribing ignores whether the guest is already subscribed and depends on the hotel setting
     * instead. All-day events qualify regardless of start time.
     */
    public static boolean canSubscribeToEvent(EventModel eventModel) {
        return ((DateTimeUtils.isAfterNow(eventModel.getStartDateTime()) || eventModel.isAllDay())
                && HotelSettingsHelper.getInstance().isCalendarEventSubscriptionEnabled());
    }

    public static int getEventCategoryColor(EventCategoryModel eventCategory) {
        int eventColor;
        // A null category gets the default colour. Otherwise the default is passed to parseColor
        // as its fallback.
        if (eventCategory != null) {
            eventColor = ColorUtils.parseColor(eventCategory.getColor(),
                    Constant.CURRENT_EVENT_DEFAULT_COLOR);
        } else {
            eventColor = Constant.CURRENT_EVENT_DEFAULT_COLOR;
        }
        return eventColor;
    }
}
