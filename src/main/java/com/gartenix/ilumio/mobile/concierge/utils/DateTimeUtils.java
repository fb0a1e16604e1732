/*
 * Formats and parses Joda DateTime values as display strings through shared static
 * CustomDateFormat instances that init builds together, and offers a few day and range
 * comparisons. The static block builds every format with the device's default time zone and locale
 * when the class is first used. A later call to any public init overload rebuilds all of them, so
 * output changes for every caller from then on. Each formatter turns the DateTime into a
 * java.util.Date and hands it to one of these formats, and most return an empty string for null
 * input.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.logic.date.CustomDateFormat;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class DateTimeUtils {
	/**
	 * The four *_WITHOUT_TIMEZONE formats never receive the timeZone given to init, while the
	 * other seven do; all eleven share the same locale.
	 */
	private static CustomDateFormat DATE_FORMAT;
	private static CustomDateFormat DATE_WITHOUT_TIMEZONE_FORMAT;
	private static CustomDateFormat DATE_TIME_FORMAT;
	private static CustomDateFormat DATE_TIME_WITHOUT_TIMEZONE_FORMAT;
	private static CustomDateFormat DATE_MESSAGE_FORMAT;
	private static CustomDateFormat DATE_TIME_MESSAGE_FORMAT;
	private static CustomDateFormat TIME_FORMAT;
	private static CustomDateFormat TIME_WITHOUT_TIMEZONE_FORMAT;
	private static CustomDateFormat OPERA_DATE_FORMAT;
	private static CustomDateFormat CALENDAR_DATE_FORMAT;
	private static CustomDateFormat PEC_FORMAT;

	static {
		init();
	}

	public static void init() {
		init(TimeZone.getDefault(), Locale.getDefault());
	}

	/**
	 * Rebuilds every format with this zone, but the locale returns to the device default rather
	 * than to a locale passed to an earlier call.
	 */
	public static void init(final TimeZone timeZone) {
		init(timeZone, Locale.getDefault());
	}

	/**
	 * Rebuilds every format with this locale, but the time zone returns to the device default
	 * rather than to a zone passed to an earlier call.
	 */
	public static void init(final Locale locale) {
		init(TimeZone.getDefault(), locale);
	}

	/**
	 * Replaces all eleven instances on each call, so a format fetched before the call is never
	 * reused afterwards.
	 */
	private static void init(final TimeZone timeZone, final Locale locale) {
		DATE_FORMAT = new CustomDateFormat("dd/MM/yyyy", locale);
		DATE_FORMAT.setTimeZone(timeZone);
		DATE_WITHOUT_TIMEZONE_FORMAT = new CustomDateFormat("dd/MM/yyyy", locale);
		DATE_TIME_FORMAT = new CustomDateFormat("dd/MM/yyyy, HH:mm", locale);
		DATE_TIME_FORMAT.setTimeZone(timeZone);
		DATE_TIME_WITHOUT_TIMEZONE_FORMAT = new CustomDateFormat("dd/MM/yyyy, HH:mm", locale);
		DATE_MESSAGE_FORMAT = new CustomDateFormat("d MMM", locale);
		DATE_MESSAGE_FORMAT.setTimeZone(timeZone);
		DATE_TIME_MESSAGE_FORMAT = new CustomDateFormat("d MMM, HH:mm", locale);
		DATE_TIME_MESSAGE_FORMAT.setTimeZone(timeZone);
		TIME_FORMAT = new CustomDateFormat("HH:mm", locale);
		TIME_FORMAT.setTimeZone(timeZone);
		TIME_WITHOUT_TIMEZONE_FORMAT = new CustomDateFormat("HH:mm", locale);
		OPERA_DATE_FORMAT = new CustomDateFormat("yyyy-MM-dd", locale);
		OPERA_DATE_FORMAT.setTimeZone(timeZone);
		CALENDAR_DATE_FORMAT = new CustomDateFormat("dd EEE", locale);
		CALENDAR_DATE_FORMAT.setTimeZone(timeZone);
		PEC_FORMAT = new CustomDateFormat("dd-MM-yyyy", locale);
		PEC_FORMAT.setTimeZone(timeZone);
	}

	public static String formatDate(DateTime date) {
		if (date == null)
			return "";
		return DATE_FORMAT.format(date.toDate());
	}

	public static String formatDateWithoutTimeZone(DateTime date) {
		if (date == null)
			return "";
		return DATE_WITHOUT_TIMEZONE_FORMAT.format(date.toDate());
	}

	/**
	 * Returns null both for null input and for text that cannot be parsed as dd/MM/yyyy, and logs
	 * parse failures as warnings.
	 */
	public static DateTime parseDateWithoutTimeZone(final String date) {
		if (date == null)
			return null;
		try {
			return new DateTime(DATE_WITHOUT_TIMEZONE_FORMAT.parse(date));
		} catch (final ParseException e) {
			Timber.w(e);
			return null;
		}
	}

	public static String dateTimeFormat(final DateTime date) {
		if (date == null)
			return "";
		return DATE_TIME_FORMAT.format(date.toDate());
	}

	public static String timeFormat(DateTime date) {
		if (date == null)
			return "";
		return TIME_FORMAT.format(date.toDate());
	}

	public static String dateMessageFormat(DateTime date) {
		if (date == null)
			return "";
		// A message from today shows only its time, e.g. "14:05", while an older one shows the day
		// and short month with no time.
		if (DateUtils.isToday(date))
			return TIME_FORMAT.format(date.toDate());
		return DATE_MESSAGE_FORMAT.format(date.toDate());
	}

	public static String dateMessageDetailsFormat(DateTime date) {
		if (date == null)
			return "";
		if (DateUtils.isToday(date))
			return TIME_FORMAT.format(date.toDate());
		return DATE_TIME_MESSAGE_FORMAT.format(date.toDate());
	}

	public static String formatDateRange(DateTime from, DateTime till) {
		if (from == null || till == null)
			return "";
		final Date dateFrom = from.toDate();
		final Date dateTill = till.toDate();
		// There are three cases. When both ends are today the result is only times, e.g. "09:00 -
		// 10:30". When both ends share a date it is "dd/MM/yyyy, 09:00 - 10:30". Otherwise both
		// ends get a full date and time.
		if (DateUtils.isToday(from) && DateUtils.isToday(till)) {
			return String
					.format("%s - %s", TIME_FORMAT.format(dateFrom), TIME_FORMAT.format(dateTill));
		}
		if (isSameDate(from, till)) {
			return String.format("%s, %s - %s", DATE_FORMAT.format(dateFrom),
					TIME_FORMAT.format(dateFrom), TIME_FORMAT.format(dateTill));
		}
		return String.format("%s - %s", DATE_TIME_FORMAT.format(dateFrom),
				DATE_TIME_FORMAT.format(dateTill));
	}

	public static String formatDateRangeWithoutTimeZone(DateTime from, DateTime till) {
		if (from == null || till == null)
			return "";
		final Date dateFrom = from.toDate();
		final Date dateTill = till.toDate();
		// Same three cases as formatDateRange, but with the formats that never receive the init
		// time zone.
		if (DateUtils.isToday(from) && DateUtils.isToday(till)) {
			return String.format("%s - %s", TIME_WITHOUT_TIMEZONE_FORMAT.format(dateFrom),
					TIME_WITHOUT_TIMEZONE_FORMAT.format(dateTill));
		}
		if (isSameDate(from, till)) {
			return String.format("%s, %s - %s", DATE_WITHOUT_TIMEZONE_FORMAT.format(dateFrom),
					TIME_WITHOUT_TIMEZONE_FORMAT.format(dateFrom),
					TIME_WITHOUT_TIMEZONE_FORMAT.format(dateTill));
		}
		return String.format("%s - %s", DATE_TIME_WITHOUT_TIMEZONE_FORMAT.format(dateFrom),
				DATE_TIME_WITHOUT_TIMEZONE_FORMAT.format(dateTill));
	}

	public static String formatAllDayDate(final Context context, final DateTime date) {
		if (date == null)
			return "";
		// Today's date gives only the localized all-day label, while any other day is prefixed
		// with its "d MMM" date.
		if (isSameDate(date, new DateTime())) {
			return formatAllDayDate(context);
		} else {
			return String.format("%s - %s", DATE_MESSAGE_FORMAT.format(date.toDate()),
					context.getString(R.string.calendar_all_day));
		}
	}

	public static String formatAllDayDate(final Context context) {
		return context.getString(R.string.calendar_all_day);
	}

	/**
	 * Input that does not fit the pattern is logged at debug level and becomes the current time,
	 * so callers never get null and cannot tell a failure apart from "now".
	 */
	public static DateTime stringToDate(final String date) {
		try {
			return DateTime.parse(StringUtils.ifEmpty(date, ""),
					DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
		} catch (final IllegalArgumentException e) {
			Timber.d(e);
			return new DateTime();
		}
	}

	/**
	 * Truncates each value to the start of its day in its own zone and then compares instants, so
	 * values in different zones can differ even when their calendar dates match. isSameDay instead
	 * compares the day, month and year fields directly.
	 */
	public static boolean isSameDate(final DateTime dateA, final DateTime dateB) {
		if (dateA == null || dateB == null)
			return false;
		return dateA.withTimeAtStartOfDay().isEqual(dateB.withTimeAtStartOfDay());
	}

	public static String formatTime(final DateTime date) {
		if (date == null)
			return "";
		return TIME_FORMAT.format(date.toDate());
	}

	/**
	 * Null ends become empty strings, so two nulls give "-". For example, 09:00 and 10:30 give
	 * "09:00-10:30", with no spaces, unlike formatDateRange.
	 */
	public static String formatTimeRange(final DateTime from, final DateTime till) {
		return String.format("%s-%s", timeFormat(from), timeFormat(till));
	}

	/**
	 * time is in milliseconds since the epoch, and the output uses the zone given to init.
	 */
	public static String getFormattedPecDateString(final long time) {
		return PEC_FORMAT.format(new Date(time));
	}

	public static boolean isAfterNow(final DateTime date) {
		if (date == null)
			return false;
		return date.isAfter(new DateTime());
	}

	/**
	 * Be careful with this function. Use it only with times represented as day and hour - all
	 * timezones info be truncated
	 */
	public static String formatToOperaFormat(final DateTime date) {
		// Unlike the other formatters, null input gives null rather than an empty string.
		if (date == null)
			return null;
		return OPERA_DATE_FORMAT.format(date.toDate());
	}

	public static String formatToOperaFormat(final String date) {
		if (StringUtils.isEmpty(date))
			return "";
		// Input in dd/MM/yyyy or dd-MM-yyyy form is rebuilt from its groups in the order 3, 2, 1,
		// giving yyyy-MM-dd. Because matches has already checked the whole string, find always
		// succeeds.
		if (date.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}")) {
			// Change to yyyy-MM-dd
			final Matcher m = Pattern.compile("([0-9]{2})/([0-9]{2})/([0-9]{4})").matcher(date);
			if (m.find()) {
				return String.format("%s-%s-%s", m.group(3), m.group(2), m.group(1));
			}
		}
		if (date.matches("[0-9]{2}-[0-9]{2}-[0-9]{4}")) {
			// Change to yyyy-MM-dd
			final Matcher m = Pattern.compile("([0-9]{2})-([0-9]{2})-([0-9]{4})").matcher(date);
			if (m.find()) {
				return String.format("%s-%s-%s", m.group(3), m.group(2), m.group(1));
			}
		}
		if (date.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}")) {
			return date;
		}
		// Input already in yyyy-MM-dd form is returned above. Anything else is logged as an error
		// and returned unchanged rather than rejected.
		Timber.e("Unsupported Opera date format: %s", date);
		return date;
	}

	public static String formatCalendarDate(final DateTime date) {
		if (date == null)
			return "";
		return CALENDAR_DATE_FORMAT.format(date.toDate());
	}

	/**
	 * Both ends are inclusive, so a date equal to from or to till counts as between. Any null
	 * argument gives false.
	 */
	public static boolean isBetween(final DateTime date, final DateTime from, final DateTime till) {
		if (from == null || till == null || date == null)
			return false;
		return (date.isAfter(from) || date.isEqual(from))
				&& (date.isBefore(till) || date.isEqual(till));
	}

	/**
	 * Compares calendar fields as seen in each value's own zone, without truncating to the start
	 * of the day. Callers must not pass null.
	 */
	public static boolean isSameDay(@NonNull final DateTime dateTime1,
									@NonNull final DateTime dateTime2) {
		return dateTime1.getDayOfMonth() == dateTime2.getDayOfMonth()
				&& dateTime1.getMonthOfYear() == dateTime2.getMonthOfYear()
				&& dateTime1.getYear() == dateTime2.getYear();
	}
}
