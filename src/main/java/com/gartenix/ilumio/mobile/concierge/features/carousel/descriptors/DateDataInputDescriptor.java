/*
 * Extends the input descriptor with three Joda DateTime values: a maximum, the selected date and a
 * default. Both constructors store the selected date, formatted by DateTimeUtils.formatDate, as
 * the inherited string value, and also keep the DateTime objects. When parcelled, the base fields
 * go first and the three dates follow as Serializable objects.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors;

import android.os.Parcel;

import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import org.joda.time.DateTime;

public class DateDataInputDescriptor extends DataInputDescriptor {

    private DateTime maxDateTime;
    private DateTime selectedDateTime;
    private DateTime defaultDateTime;

    /**
     * The base fields, then the three dates, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.maxDateTime);
        dest.writeSerializable(this.selectedDateTime);
        dest.writeSerializable(this.defaultDateTime);
    }

    /**
     * Uses the base label/hint overload, so index stays 0 and dataType stays DEFAULT.
     */
    public DateDataInputDescriptor(
        String key,
        DateTime selectedDateTime,
        String label,
        String hint,
        boolean readOnly,
        DateTime maxDateTime,
        DateTime defaultDateTime
    ) {
        super(
            key,
            DateTimeUtils.formatDate(selectedDateTime),
            label,
            hint,
            readOnly);
        this.maxDateTime = maxDateTime;
        this.selectedDateTime = selectedDateTime;
        this.defaultDateTime = defaultDateTime;
    }

    /**
     * Uses the base hint/index overload, so the label equals the hint and readOnly is false.
     */
    public DateDataInputDescriptor(
        String key,
        DateTime selectedDateTime,
        String hint,
        int index,
        DateTime maxDateTime,
        DateTime defaultDateTime
    ) {
        super(key, DateTimeUtils.formatDate(selectedDateTime), hint, index);
        this.maxDateTime = maxDateTime;
        this.selectedDateTime = selectedDateTime;
        this.defaultDateTime = defaultDateTime;
    }

    protected DateDataInputDescriptor(Parcel in) {
        // super(in) reads the seven base fields, which leaves the stream at the first date.
        super(in);
        this.maxDateTime = (DateTime) in.readSerializable();
        this.selectedDateTime = (DateTime) in.readSerializable();
        this.defaultDateTime = (DateTime) in.readSerializable();
    }

    /**
     * Declares its own CREATOR so that unparcelling yields this subclass with its dates, not a
     * plain DataInputDescriptor.
     */
    public static final Creator<DateDataInputDescriptor> CREATOR = new Creator<DateDataInputDescriptor>() {
        @Override
        public DateDataInputDescriptor createFromParcel(Parcel in) {
            return new DateDataInputDescriptor(in);
        }

        @Override
        public DateDataInputDescriptor[] newArray(int size) {
            return new DateDataInputDescriptor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean selectOnFocus() {
        return false;
    }

    public DateTime getMaxDateTime() {
        return maxDateTime;
    }

    public DateTime getSelectedDateTime() {
        return selectedDateTime;
    }
    public DateTime getDefaultDateTime() {
        return defaultDateTime;
    }

    public void setMaxDateTime(DateTime maxDateTime) {
        this.maxDateTime = maxDateTime;
    }

    public void setSelectedDateTime(DateTime selectedDateTime) {
        this.selectedDateTime = selectedDateTime;
    }

    public void setDefaultDateTime(DateTime defaultDateTime) {
        this.defaultDateTime = defaultDateTime;
    }
}
