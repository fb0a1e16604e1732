/*
 * A list of reservation categories that can be passed through an Android Parcel as one object.
 * Writing stores the elements with Parcel.writeList, and reading restores them with readList,
 * which uses the ReservationCategory class loader so that the elements come back as that type.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReservationCategories extends ArrayList<ReservationCategory> implements Parcelable {
    /**
     * A null list gives an empty collection instead of throwing.
     */
    public ReservationCategories(List<ReservationCategory> categories) {
        if (categories != null) {
            addAll(categories);
        }
    }

    protected ReservationCategories(Parcel in) {
        in.readList(this, ReservationCategory.class.getClassLoader());
    }

    public ReservationCategories() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReservationCategories> CREATOR = new Creator<ReservationCategories>() {
        @Override
        public ReservationCategories createFromParcel(Parcel in) {
            return new ReservationCategories(in);
        }

        @Override
        public ReservationCategories[] newArray(int size) {
            return new ReservationCategories[size];
        }
    };
}
