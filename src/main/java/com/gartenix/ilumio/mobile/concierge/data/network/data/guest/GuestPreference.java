/*
 * Holds one guest preference as a name and value pair, read from JSON keys "Preference" and
 * "Value". It can be passed through an Android Parcel and rebuilt from one through CREATOR.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.guest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GuestPreference implements Parcelable {


    @SerializedName("Preference")
    private String preference;
    @SerializedName("Value")
    private String value;

    /**
     * Reads the fields in the same order writeToParcel writes them; changing either order without
     * the other would swap preference and value.
     */
    protected GuestPreference(Parcel in) {
        preference = in.readString();
        value = in.readString();
    }

    /**
     * The no-argument constructor leaves both fields null until Gson or the setters fill them.
     */
    public GuestPreference() {
    }

    public static final Creator<GuestPreference> CREATOR = new Creator<GuestPreference>() {
        @Override
        public GuestPreference createFromParcel(Parcel in) {
            return new GuestPreference(in);
        }

        @Override
        public GuestPreference[] newArray(int size) {
            return new GuestPreference[size];
        }
    };

    public GuestPreference(String preference, String value) {
        this.preference = preference;
        this.value = value;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and are read back as null by the Parcel constructor.
        dest.writeString(preference);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPreference() {
        return preference;
    }

    public String getValue() {
        return value;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
