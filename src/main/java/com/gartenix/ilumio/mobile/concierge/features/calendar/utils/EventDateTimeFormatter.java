/*
 * Turns an event's start and end into display text. It picks between time only, an all-day label,
 * a single moment and a range. getEventDateTime handles events on any day and hands events
 * starting today to getEventTime. Wake-up events, and events whose end equals their start, show
 * only their start.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.utils;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventContentType;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;

public class EventDateTimeFormatter {

    private static boolean isShortTimeEvent(EventModel event){
        return event.getContentType() == EventContentType.GuestWakeUp;
    }

    private static boolean isUnknownDurationEvent(EventModel event){
        // Equal start and end are taken as unknown duration, so no range is shown.
        return event.getEndDateTime().isEqual(event.getStartDateTime());
    }

    public static String getEventDateTime(Context context, EventModel event) {
        // The today check comes before the all-day check, so an all-day event today gets the
        // all-day label without a date.
        if(DateUtils.isToday(event.getStartDateTime())){
            return getEventTime(context, event);
        }
        else if (event.isAllDay()) {
            return DateTimeUtils.formatAllDayDate(context, event.getStartDateTime());
        }
        else {
            if(isShortTimeEvent(event) || isUnknownDurationEvent(event)){
                // formatDateTime adds the date unless the moment falls today.
                return formatDateTime(event.getStartDateTime());
            }
            return DateTimeUtils.formatDateRange(event.getStartDateTime(), event.getEndDateTime());
        }
    }

    public static String getEventTime(Context context, EventModel event){
        if (event.isAllDay()) {
            return DateTimeUtils.formatAllDayDate(context);
        } else {
            if(isShortTimeEvent(event) || isUnknownDurationEvent(event)){
                return DateTimeUtils.timeFormat(event.getStartDateTime());
            }
            return DateTimeUtils.formatTimeRange(event.getStartDateTime(), event.getEndDateTime());
        }
    }

    private static String formatDateTime(DateTime dateTime){
        if(DateUtils.isToday(dateTime)){
            return DateTimeUtils.timeFormat(dateTime);
        }else{
            return DateTimeUtils.dateTimeFormat(dateTime);
        }
    }

}
