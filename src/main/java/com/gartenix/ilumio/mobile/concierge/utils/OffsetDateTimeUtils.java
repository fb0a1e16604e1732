/*
 * Formats and parses Joda DateTime values with a fixed set of patterns, applying an optional
 * time-zone override and a locale held in static state. The formatters are built once in the
 * static initializer, which also takes the JVM default locale; reinstateTimeZone, reinstateLocale
 * and reinstateTest replace the zone or locale, and every later format or parse call reads them.
 * With no zone set, values print in their own zone and parse with the offset found in the text. On
 * bad input parseDate falls back while parseDateOrNull returns null.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class OffsetDateTimeUtils implements OffsetDateTimeUtilsMethods {

    private static final String YEAR_MONTH_DAY_PATTERN = "yyyy-MM-dd";
    private static final String DAY_MONTH_YEAR_PATTERN = "dd/MM/yyyy";
    private static final String DAY_MONTH_SHORT_YEAR_PATTERN = "dd/MM/YY";
    private static final String TIME_PATTERN = "HH:mm";
    /**
     * Weekday name on one line, then dd/MM/yyyy, HH:mm on the next.
     */
    private static final String FULL_DISPLAY_PATTERN = "EEEE" + "\n" + DAY_MONTH_YEAR_PATTERN + ", " + TIME_PATTERN;
    private static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Fourteen digits with no separators, from year down to seconds.
     */
    private static final String RESEVATION_PATTERN = "yyyyMMddHHmmss";
    private static final String CMS_PATTERN = "yyyy-MM-dd HH:mm";

    private static DateTimeFormatter yearFormatter;
    private static DateTimeFormatter shortYearFormatter;
    private static DateTimeFormatter timeFormatter;
    private static DateTimeFormatter yearInverseFormatter;
    private static DateTimeFormatter fullDisplayFormatter;
    private static DateTimeFormatter isoDateTimeFormatter;
    private static DateTimeFormatter isoDateFormatter;
    private static DateTimeFormatter reservationFormatter;
    private static DateTimeFormatter cmsFormatter;

    /**
     * Null means no zone override; init leaves it unset, so there is none until reinstateTimeZone
     * or reinstateTest sets one.
     */
    private static DateTimeZone currentDateTimeZone;
    /**
     * Starts as the JVM default at class load; LanguageUtils.changeLanguage updates it through
     * reinstateLocale.
     */
    private static Locale currentLocale;

    static {
        init();
    }

    private static void init() {
        yearFormatter = DateTimeFormat.forPattern(DAY_MONTH_YEAR_PATTERN);
        shortYearFormatter = DateTimeFormat.forPattern(DAY_MONTH_SHORT_YEAR_PATTERN);
        timeFormatter = DateTimeFormat.forPattern(TIME_PATTERN);
        yearInverseFormatter = DateTimeFormat.forPattern(YEAR_MONTH_DAY_PATTERN);
        fullDisplayFormatter = DateTimeFormat.forPattern(FULL_DISPLAY_PATTERN);
        isoDateTimeFormatter = DateTimeFormat.forPattern(ISO_DATE_TIME_PATTERN);
        isoDateFormatter = DateTimeFormat.forPattern(ISO_DATE_PATTERN);
        cmsFormatter = DateTimeFormat.forPattern(CMS_PATTERN);
        reservationFormatter = DateTimeFormat.forPattern(RESEVATION_PATTERN);

        currentLocale = Locale.getDefault();
    }

    /**
     * A null zone clears the override, so formatting falls back to each DateTime's own zone; the
     * locale is kept.
     */
    public static void reinstateTimeZone(final TimeZone timeZone) {
        if (timeZone != null) {
            reinstate(DateTimeZone.forTimeZone(timeZone), currentLocale);
        } else {
            reinstate(null, currentLocale);
        }
    }

    /**
     * Keeps the current zone override as it is.
     */
    public static void reinstateLocale(@NonNull Locale locale) {
        reinstate(currentDateTimeZone, locale);
    }

    private static void reinstate(DateTimeZone dateTimeZone, final Locale locale) {
        currentLocale = locale;
        currentDateTimeZone = dateTimeZone;
    }

    public static void reinstateTest(final DateTimeZone dateTimeZone) {
        reinstate(dateTimeZone, currentLocale);
    }

    protected static String formatDate(DateTime dateTime, DateTimeFormatter formatter) {
        if (dateTime == null) {
            return "";
        }
        // With no zone override, Joda prints in the DateTime's own zone and the current locale (default if none).
        // withOffsetParsed affects only parsing.
        if (currentDateTimeZone == null || currentLocale == null) {
            return formatter.withOffsetParsed().withLocale(currentLocale).print(dateTime);
        }
        return formatter.withOffsetParsed().withZone(currentDateTimeZone).withLocale(currentLocale).print(dateTime);
    }

    public static String formatDayMonthYear(DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        return formatDate(dateTime, yearFormatter);
    }

    /**
     * Reads the text as ISO with DateTime.parse, not with the dd/MM/yyyy pattern, then reformats
     * it; non-ISO text throws.
     */
    public static String formatDayMonthYear(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return formatDayMonthYear(DateTime.parse(text));
    }

    public static String formatDayMonthShortYear(DateTime dateTime) {
        return formatDate(dateTime, shortYearFormatter);
    }

    public static String formatHourly(DateTime dateTime) {
        return formatDate(dateTime, timeFormatter);
    }

    public static String formatOpera(DateTime dateTime) {
        return formatYearInverse(dateTime);
    }

    public String formatYearInverseNonStatic(DateTime dateTime) {
        return formatDate(dateTime, yearInverseFormatter);
    }

    public static String formatYearInverse(DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }
        return formatDate(dateTime, yearInverseFormatter);
    }

    public static String formatFullDisplayFormatted(DateTime dateTime) {
        return formatDate(dateTime, fullDisplayFormatter);
    }

    /**
     * Current time in the override zone, e.g. 14:30:05 ends the string with 143005.
     */
    public static String getReservationDateTime() {
        return formatDate(getCurrentDateWithTimeZone(), reservationFormatter);
    }

    @Override
    public String formatIsoFormattedDate(DateTime dateTime) {
        return formatDate(dateTime, isoDateFormatter);
    }

    /**
     * Keeps the same instant and changes only the zone; without an override the argument is
     * returned as is.
     */
    public static DateTime adjustTimeZone(DateTime dateTime) {
        if (currentDateTimeZone == null) {
            return dateTime;
        }
        return dateTime.withZone(currentDateTimeZone);
    }


    public static DateTime getCurrentDateWithTimeZone() {
        if (currentDateTimeZone == null) {
            return new DateTime();
        } else {
            return new DateTime().withZone(currentDateTimeZone);
        }
    }

    public static String formatCMS(DateTime dateTime) {
        return formatDate(dateTime, cmsFormatter);
    }

    /**
     * Parses ISO text keeping the offset written in it, then converts to the override zone if one
     * is set; invalid text throws.
     */
    public static DateTime parseWithTimeZone(String text) {
        if (currentDateTimeZone == null) {
            return DateTime.parse(text);
        } else {
            return DateTime.parse(text).withZone(currentDateTimeZone);
        }
    }

    public static DateTime parseDayMonthYear(String text) {
        return parseDate(text, yearFormatter);
    }

    /**
     * Returns DateTime.toString() of the parsed value, that is ISO date-time text with an offset.
     */
    public static String parseDayMonthYearToDateOnlyString(String text) {
        return parseDate(text, yearInverseFormatter).toString();
    }

    public static DateTime parseDayMonthYearOrNull(String text) {
        return parseDateOrNull(text, yearFormatter);
    }

    public static DateTime parseIsoFormattedDateTime(String text) {
        return parseDate(text, isoDateTimeFormatter);
    }

    /**
     * Does not throw for text that fails both parsers: a failure with the given pattern is logged
     * and retried as ISO, and if that fails too DateTime.now() is returned.
     */
    protected static DateTime parseDate(String text, DateTimeFormatter formatter) {
        try {
            // withOffsetParsed keeps an offset found in the text; in the zoned branch the later
            // withZone overrides it, so the result is in the override zone.
            if (currentDateTimeZone == null || currentLocale == null) {
                return formatter.withOffsetParsed().parseDateTime(text);
            } else {
                return formatter.withOffsetParsed().withZone(currentDateTimeZone).withLocale(currentLocale).parseDateTime(text);
            }
        } catch (Throwable e) {
            Timber.d(e);
            try {
                return DateTime.parse(text);
            } catch (Throwable ee) {
                Timber.d(ee);
                return DateTime.now();
            }
        }
    }

    /**
     * Same parsing as parseDate, but any failure gives null with nothing logged and no ISO retry.
     */
    protected static DateTime parseDateOrNull(String text, DateTimeFormatter formatter) {
        try {
            if (currentDateTimeZone == null || currentLocale == null) {
                return formatter.withOffsetParsed().parseDateTime(text);
            } else {
                return formatter.withOffsetParsed().withZone(currentDateTimeZone).withLocale(currentLocale).parseDateTime(text);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Null or empty text gives a fixed default date; otherwise dd/MM/yyyy with parseDate's
     * fallbacks.
     */
    public static DateTime parseBirthDateTime(final String text) {
        return TextUtils.isEmpty(text) ? DateTime.parse("1985-01-01") : parseDayMonthYear(text);
    }
}
