/*
 * Groups the reservation slots that belong to one date. Gson fills it from the date and slots
 * fields, and it moves between Android components as a Parcelable. writeToParcel writes the date
 * and then the slot list, and the Parcel constructor reads them back in that order.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public class ReservationTypeReservationDateData implements Parcelable {

    public static final Creator<ReservationTypeReservationDateData> CREATOR = new Creator<ReservationTypeReservationDateData>() {
        @Override
        public ReservationTypeReservationDateData createFromParcel(final Parcel source) {
            return new ReservationTypeReservationDateData(source);
        }

        @Override
        public ReservationTypeReservationDateData[] newArray(final int size) {
            return new ReservationTypeReservationDateData[size];
        }
    };

    @SerializedName("date")
    private DateTime date;
    @SerializedName("slots")
    private List<ReservationServiceSlotData> slots;

    public ReservationTypeReservationDateData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeSerializable(this.date);
        // writeTypedList stores each slot without its class name, so the reader must rebuild them
        // with ReservationServiceSlotData.CREATOR. A null list stays null after the round trip.
        dest.writeTypedList(slots);
    }

    protected ReservationTypeReservationDateData(final Parcel in) {
        this.date = (DateTime)in.readSerializable();
        // This must mirror the writeTypedList call in writeToParcel. A generic readList would fail
        // here because no class names were written.
        this.slots = in.createTypedArrayList(ReservationServiceSlotData.CREATOR);
    }

    public DateTime getDate() {
        return date;
    }

    public List<ReservationServiceSlotData> getSlots() {
        return slots;
    }

    public void setDate(final DateTime date) {
        this.date = date;
    }

    public void setSlots(final List<ReservationServiceSlotData> slots) {
        this.slots = slots;
    }

}
