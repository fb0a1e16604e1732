/*
 * Holds a key and a value as strings and carries them across Android Parcels. It writes value
 * before key and reads them back in that same order.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeDescriptor implements Parcelable, InputDescriptor {

    private String value = "";
    private String key = "";

    /**
     * Parameters arrive as key then value, while the parcel format puts value first.
     */
    public QRCodeDescriptor(
            String key,
            String value
    ) {
        this.value = value;
        this.key = key;
    }

    /**
     * Leaves both fields as empty strings until the setters run.
     */
    public QRCodeDescriptor() {}

    /**
     * Reads in writeToParcel order. Swapping these two reads would exchange key and value on every
     * round trip.
     */
    protected QRCodeDescriptor(Parcel in) {
        this.value = in.readString();
        this.key = in.readString();
    }

    public static final Creator<QRCodeDescriptor> CREATOR = new Creator<QRCodeDescriptor>() {
        @Override
        public QRCodeDescriptor createFromParcel(Parcel in) {
            return new QRCodeDescriptor(in);
        }

        @Override
        public QRCodeDescriptor[] newArray(int size) {
            return new QRCodeDescriptor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.key);
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
