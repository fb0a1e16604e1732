/*
 * Holds a pair of integers, since and till, read by Gson from JSON and written to a Parcel as two
 * ints in that order.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AvailableHours implements Parcelable {

    public static final Creator<AvailableHours> CREATOR = new Creator<AvailableHours>() {
        @Override
        public AvailableHours createFromParcel(final Parcel source) {
            return new AvailableHours(source);
        }

        @Override
        public AvailableHours[] newArray(final int size) {
            return new AvailableHours[size];
        }
    };

    @SerializedName("since")
    private int since;
    @SerializedName("till")
    private int till;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.since);
        dest.writeInt(this.till);
    }

    public AvailableHours() {
    }

    protected AvailableHours(final Parcel in) {
        // Reads in the order writeToParcel writes, since first and then till. Swapping these two
        // lines would silently exchange the values.
        this.since = in.readInt();
        this.till = in.readInt();
    }

    public int getSince() {
        return since;
    }

    public int getTill() {
        return till;
    }

    public void setSince(final int since) {
        this.since = since;
    }

    public void setTill(final int till) {
        this.till = till;
    }
}
