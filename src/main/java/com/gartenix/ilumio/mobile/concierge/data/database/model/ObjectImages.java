/*
 * Holds a list of image strings that can travel through an Android Parcel. writeToParcel writes
 * the whole list and the Parcel constructor reads it back in the same order, so the two must stay
 * in step.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ObjectImages extends ArrayList<String> implements Parcelable {

    /**
     * A null source yields an empty list instead of failing.
     */
    public ObjectImages(List<String> items) {
        if (items != null) addAll(items);
    }

    public ObjectImages() {
    }

    protected ObjectImages(Parcel in) {
        in.readList(this, String.class.getClassLoader());
    }

    public static final Creator<ObjectImages> CREATOR = new Creator<ObjectImages>() {
        @Override
        public ObjectImages createFromParcel(Parcel in) {
            return new ObjectImages(in);
        }

        @Override
        public ObjectImages[] newArray(int size) {
            return new ObjectImages[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }
}
