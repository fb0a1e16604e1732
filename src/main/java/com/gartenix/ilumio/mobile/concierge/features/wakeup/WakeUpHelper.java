/*
 * Holds the date and time rules for wake-up orders as static methods shared by the details and
 * order screens. The allowed window starts at the later of now or the start of the arrival day. It
 * ends six days later or at 11:00 on the departure day, whichever comes first. getSinceDateTime
 * must be computed before getTillDateTime, which takes it as input. The same 11:00 departure limit
 * decides whether ordering is available at all, and validateSelectedValues checks the picked dates
 * and time against the window.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup;

import android.content.Context;
import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpRequestModel;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

public class WakeUpHelper {

    public static WakeUpRequestModel getFirstReminderDateTime(List<WakeUpRequestModel> wakeUpRequests) {
        DateTime now = new DateTime();
        final List<WakeUpRequestModel> sortedWakeUpRequests = new ArrayList<>();
        // Keeps only requests later than now, sorts them by ascending time and collects them into
        // the list. With a plain list source and no scheduler this runs synchronously, so the list
        // is filled before the next line reads it.
        Observable.from(wakeUpRequests)
                .filter(wakeUpRequest -> wakeUpRequest.getDateTime().isAfter(now))
                .toSortedList((a, b) -> a.getDateTime().isBefore(b.getDateTime()) ? -1 : 1)
                .subscribe(sortedWakeUpRequests::addAll);
        return CollectionUtils.firstOrNull(sortedWakeUpRequests, element -> true);
    }

    // Rounds the time up to the next multiple of timePeriod minutes.
    public static DateTime getFirstAvailableTime(DateTime dateTime, int timePeriod) {
        // Example with a 15-minute period: 10:47 gives 47 % 15 = 2, so 13 minutes are added,
        // giving 11:00:00.000. A time already on a multiple, such as 10:45:30, is returned as is,
        // seconds included.
        int minuteOfHour = dateTime.getMinuteOfHour();
        int modulo = minuteOfHour % timePeriod;
        if (modulo == 0) {
            return dateTime;
        } else {
            int minutesToAdd = timePeriod - modulo;
            return dateTime.plusMinutes(minutesToAdd).withSecondOfMinute(0).withMillisOfSecond(0);
        }
    }

    public static DateTime getSinceDateTime(GuestReservationModel model) {
        DateTime fromDateDate = OffsetDateTimeUtils.adjustTimeZone(model.getArrivalDate().withTimeAtStartOfDay());
        DateTime nowDateTime = OffsetDateTimeUtils.getCurrentDateWithTimeZone();
        // Before the arrival day begins, the window opens at its midnight; once it has begun, it
        // opens at the current minute.
        return nowDateTime.isAfter(fromDateDate) ? nowDateTime.withSecondOfMinute(0).withMillisOfSecond(0) : fromDateDate;
    }

    public static DateTime getTillDateTime(GuestReservationModel model, DateTime since) {
        DateTime maximumWakeUpDate = getMaximumWakeUpDate(model);
        // Six days minus one second: since Monday 08:30 gives Sunday 08:29:59, unless the
        // departure limit comes earlier.
        DateTime tillDateTime = since.plusDays(6).minusSeconds(1);

        return tillDateTime.isAfter(maximumWakeUpDate) ? maximumWakeUpDate : tillDateTime;
    }

    protected static DateTime getMaximumWakeUpDate(GuestReservationModel model) {
        // Wake-ups are allowed up to 11:00 on the departure day, in the zone applied by
        // adjustTimeZone.
        return OffsetDateTimeUtils.adjustTimeZone(
                model.getDepartureDate()
                        .withTimeAtStartOfDay()
                        .withHourOfDay(11)
                        .withMinuteOfHour(0)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0));
    }

    public static boolean validateSelectedValues(Context context, DateTime selectedFromDate, DateTime selectedToDate,
                                                 int selectedHour, int selectedMinute, DateTime since, DateTime till) {
        // The picked hour and minute are applied to both dates. A range from Monday to Wednesday
        // at 07:15 therefore checks Monday 07:15 and Wednesday 07:15 against the window.
        DateTime fromDateTime = selectedFromDate.withHourOfDay(selectedHour).withMinuteOfHour(selectedMinute).withSecondOfMinute(0).withMillisOfSecond(0);
        DateTime toDateTime = selectedToDate.withHourOfDay(selectedHour).withMinuteOfHour(selectedMinute).withSecondOfMinute(0).withMillisOfSecond(0);

        boolean fromDateValid = DateTimeUtils.isBetween(fromDateTime, since, till);
        boolean toDateValid = DateTimeUtils.isBetween(toDateTime, since, till);
        if (fromDateValid && toDateValid) {
            return true;
        } else {
            // On failure the guest sees the allowed range in a short toast and false is returned,
            // so callers only need to stop.
            Toast.makeText(context, context.getString(R.string.date_time_picker_validation_message,
                    DateTimeUtils.formatDateRange(since, till)), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static boolean isWakeUpServiceAvailable(GuestReservationModel guestReservation) {
        if (guestReservation != null) {
            DateTime maximumWakeUpDate = WakeUpHelper.getMaximumWakeUpDate(guestReservation);
            DateTime currentDate = OffsetDateTimeUtils.getCurrentDateWithTimeZone();
            return currentDate.isBefore(maximumWakeUpDate);
        }
        return false;
    }
}
