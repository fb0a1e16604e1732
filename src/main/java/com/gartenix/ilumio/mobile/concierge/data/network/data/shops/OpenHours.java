/*
 * Gson fills the seven weekday fields from the shop's JSON. Parcelable lets an instance pass
 * between Android components by writing and reading those fields in one fixed Monday-to-Sunday
 * order. getForDate maps a date's weekday to its field and turns both bounds from UTC seconds into
 * device-local clock times.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;

/**
 * A shop's opening hours per weekday (seconds from UTC midnight, like AvailableHours); a day
 * without hours is closed.
 */
public class OpenHours implements Parcelable {

    /**
     * Parcelable requires this; each instance is rebuilt through the protected Parcel constructor
     * below.
     */
    public static final Creator<OpenHours> CREATOR = new Creator<OpenHours>() {
        @Override
        public OpenHours createFromParcel(Parcel source) {
            return new OpenHours(source);
        }

        @Override
        public OpenHours[] newArray(int size) {
            return new OpenHours[size];
        }
    };

    @SerializedName("monday")
    private AvailableHours monday;
    @SerializedName("tuesday")
    private AvailableHours tuesday;
    @SerializedName("wednesday")
    private AvailableHours wednesday;
    @SerializedName("thursday")
    private AvailableHours thursday;
    @SerializedName("friday")
    private AvailableHours friday;
    @SerializedName("saturday")
    private AvailableHours saturday;
    @SerializedName("sunday")
    private AvailableHours sunday;

    public OpenHours() {
    }

    /**
     * Reads the days in exactly the order writeToParcel writes them; changing one order without
     * the other would shift hours onto the wrong days. A closed (null) day is written as null and
     * read back as null.
     */
    protected OpenHours(Parcel in) {
        monday = in.readParcelable(AvailableHours.class.getClassLoader());
        tuesday = in.readParcelable(AvailableHours.class.getClassLoader());
        wednesday = in.readParcelable(AvailableHours.class.getClassLoader());
        thursday = in.readParcelable(AvailableHours.class.getClassLoader());
        friday = in.readParcelable(AvailableHours.class.getClassLoader());
        saturday = in.readParcelable(AvailableHours.class.getClassLoader());
        sunday = in.readParcelable(AvailableHours.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(monday, flags);
        dest.writeParcelable(tuesday, flags);
        dest.writeParcelable(wednesday, flags);
        dest.writeParcelable(thursday, flags);
        dest.writeParcelable(friday, flags);
        dest.writeParcelable(saturday, flags);
        dest.writeParcelable(sunday, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The opening hours of the date's weekday as local "HH:mm - HH:mm", or null when closed.
     */
    public String getForDate(DateTime date) {
        // A closed day gives null here, so the caller gets null instead of a formatted range.
        AvailableHours hours = getForDay(date.getDayOfWeek());
        if (hours == null) {
            return null;
        }
        return format(hours.getSince()) + " - " + format(hours.getTill());
    }

    /**
     * Joda numbers weekdays 1 (Monday) to 7 (Sunday), so the default branch serves Sunday, and any
     * other value would also fall through to it.
     */
    private AvailableHours getForDay(int dayOfWeek) {
        switch (dayOfWeek) {
            case DateTimeConstants.MONDAY:
                return monday;
            case DateTimeConstants.TUESDAY:
                return tuesday;
            case DateTimeConstants.WEDNESDAY:
                return wednesday;
            case DateTimeConstants.THURSDAY:
                return thursday;
            case DateTimeConstants.FRIDAY:
                return friday;
            case DateTimeConstants.SATURDAY:
                return saturday;
            default:
                return sunday;
        }
    }

    /**
     * Example: 28800 seconds is 08:00 UTC; in a zone at UTC+2 it prints "10:00". The offset used
     * is today's, because the base is the current UTC day, not the queried date.
     */
    private static String format(int secondsFromUtcMidnight) {
        return new DateTime(DateTimeZone.UTC).withTimeAtStartOfDay().plusSeconds(secondsFromUtcMidnight)
                .withZone(DateTimeZone.getDefault()).toString("HH:mm");
    }
}
