/*
 * Schedules, cancels and phrases order reminders. A reminder becomes a broadcast PendingIntent to
 * OrderReminderReceiver carrying the order's date, time, resource name, category and photo.
 * AlarmManager fires it a hotel-configured number of minutes before the order time, and cancelling
 * rebuilds an equal PendingIntent so AlarmManager can match it. The text formatter prints the time
 * left until the order as days, hours and, when less than a day remains, minutes.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.orderreminder.OrderReminderModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.receiver.OrderReminderReceiver;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public class OrderReminderHelper {

    public static String ORDER_REMINDER_DATE_KEY = "ORDER_REMINDER_DATE_KEY";
    public static String ORDER_REMINDER_HOUR_KEY = "ORDER_REMINDER_HOUR_KEY";
    public static String ORDER_REMINDER_RESOURCE_NAME_KEY = "ORDER_REMINDER_RESOURCE_NAME_KEY";
    public static String ORDER_REMINDER_CATEGORY_KEY = "ORDER_REMINDER_CATEGORY_KEY";
    public static String ORDER_REMINDER_IMAGE_KEY = "ORDER_REMINDER_IMAGE_KEY";

    public static void scheduleReminder(Context context, OrderReminderModel orderReminderModel) {
        scheduleReminder(context, orderReminderModel.getDate(), preparePendingIntent(context, orderReminderModel));
    }

    public static void scheduleReminder(Context context, DateTime orderDateTime, PendingIntent pendingIntent) {
        int minutesBeforeShowingReminder = HotelSettingsHelper.getInstance().getOrderReminderInMinutes();
        // Lead time in milliseconds: for example, 30 minutes gives 1000 * 60 * 30 = 1,800,000 ms,
        // so an order at 12:00 fires at 11:30.
        long diffInMillisForAlarmAdjusting = 1000 * 60 * minutesBeforeShowingReminder;

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; if the computed moment has already
        // passed, AlarmManager delivers the alarm right away.
        alarmManager.set(AlarmManager.RTC_WAKEUP, orderDateTime.getMillis() - diffInMillisForAlarmAdjusting, pendingIntent);
    }

    /**
     * The action and the request code both derive from customHashCode, so each reminder gets its
     * own PendingIntent and reminders with different hashes do not overwrite each other.
     * FLAG_UPDATE_CURRENT refreshes the extras when the same reminder is scheduled again.
     */
    private static PendingIntent preparePendingIntent(Context context, OrderReminderModel orderReminderModel) {
        Intent intent = new Intent(context, OrderReminderReceiver.class);
        intent.setAction("iLumioReminder@" + orderReminderModel.customHashCode());
        intent.putExtra(OrderReminderHelper.ORDER_REMINDER_DATE_KEY, DateTimeUtils.formatDate(orderReminderModel.getDate()));
        intent.putExtra(OrderReminderHelper.ORDER_REMINDER_HOUR_KEY, DateTimeUtils.formatTime(orderReminderModel.getDate()));
        intent.putExtra(OrderReminderHelper.ORDER_REMINDER_RESOURCE_NAME_KEY, MultiLang.getValue(orderReminderModel.getOrderResourceName()));
        intent.putExtra(OrderReminderHelper.ORDER_REMINDER_CATEGORY_KEY, orderReminderModel.getCategory());
        intent.putExtra(OrderReminderHelper.ORDER_REMINDER_IMAGE_KEY, orderReminderModel.getPhotoUrl());

        return PendingIntent.getBroadcast(context, orderReminderModel.customHashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Works because preparePendingIntent rebuilds an intent with the same action, component and
     * request code; extras are not part of that match, so changed order details do not stop the
     * cancel.
     */
    public static void cancelReminderAlarm(Context context, OrderReminderModel orderReminderModel) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(preparePendingIntent(context, orderReminderModel));
    }

    /**
     * @param orderDateTime time which will be formatted to string
     * @return formatted String
     */
    public static String orderReminderTextFormatter(Context context, DateTime orderDateTime) {

        // dayTime() keeps days, hours, minutes, seconds and millis with no months or years, so 40
        // days stays 40 days.
        Period period = new Period(DateTime.now(), orderDateTime, PeriodType.dayTime());

        PeriodFormatterBuilder builder = new PeriodFormatterBuilder();

        builder.appendDays()
                .appendSuffix(" " + context.getString(R.string.order_reminder_day_singular) + " ", " " + context.getString(R.string.order_reminder_day_plural) + " ");

        builder.appendHours()
                .appendSuffix(" " + context.getString(R.string.order_reminder_hour_singular) + " ", " " + context.getString(R.string.order_reminder_hour_plural) + " ");

        // Minutes are printed only when less than a day remains. For example, 1 day 3 h 20 min
        // prints days and hours only, while 0 days 2 h 5 min prints hours and minutes, each
        // followed by its singular or plural suffix.
        if (period.getDays() == 0) {
            builder.appendMinutes()
                    .appendSuffix(" " + context.getString(R.string.order_reminder_minute_singular) + " ", " " + context.getString(R.string.order_reminder_minute_plural) + " ");
        }

        PeriodFormatter periodFormatter = builder.toFormatter();
        return periodFormatter.print(period);
    }

    /**
     * @param orderReminderModel which, containing date and time needed to be formatted
     * @return formatted String
     */
    public static String orderReminderTextFormatter(Context context, OrderReminderModel orderReminderModel) {
        return orderReminderTextFormatter(context, orderReminderModel.getDate());
    }
}
