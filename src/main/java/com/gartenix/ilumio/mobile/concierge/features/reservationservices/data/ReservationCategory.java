/*
 * Holds one reservation category, made of a multilingual name, an id and an ordering value, which
 * are read through the BookingCategory getters and can be changed afterwards with setters. It can
 * travel in an Android Parcel or be Java-serialized. Parcelling writes the name as a serialized
 * object, then the id and the ordering as ints.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

import java.io.Serializable;

public class ReservationCategory implements BookingCategory, Parcelable, Serializable {
    /**
     * Package-visible, unlike id and ordering, so code in this package can set the name directly
     * without the setter.
     */
    MultiLang name;
    private int id;
    private int ordering;

    public ReservationCategory() {
    }

    public ReservationCategory(MultiLang name, int id, int ordering) {
        this.name = name;
        this.id = id;
        this.ordering = ordering;
    }

    /**
     * Reads the name, id and ordering in exactly the order writeToParcel writes them; changing one
     * side without the other shifts every following value.
     */
    public ReservationCategory(Parcel in) {
        this.name = (MultiLang) in.readSerializable();
        this.id = in.readInt();
        this.ordering = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(name);
        dest.writeInt(id);
        dest.writeInt(ordering);
    }

    @Override
    public MultiLang getName() {
        return name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getOrdering() {
        return ordering;
    }

    public void setName(MultiLang name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and so does the readList call in
     * ReservationCategories.
     */
    public static final Creator<ReservationCategory> CREATOR = new Creator<ReservationCategory>() {
        @Override
        public ReservationCategory createFromParcel(Parcel in) {
            return new ReservationCategory(in);
        }

        @Override
        public ReservationCategory[] newArray(int size) {
            return new ReservationCategory[size];
        }
    };
}
