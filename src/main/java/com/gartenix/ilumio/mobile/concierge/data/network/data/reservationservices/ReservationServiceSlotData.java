/*
 * Holds one reservation slot that Gson fills from the JSON fields resource_id, start, end, date
 * and capacities, and lets it move between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor form a pair that must keep the same field order: the resource id string,
 * then start, end and date as serialized Joda DateTime objects, then the capacity list.
 * ReservationTypeReservationDateData nests lists of these slots and parcels them through CREATOR.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ReservationServiceSlotData implements Parcelable {

    /**
     * ReservationTypeReservationDateData passes this to createTypedArrayList to rebuild its slot
     * list, and the platform uses it to restore a single slot.
     */
    public static final Creator<ReservationServiceSlotData> CREATOR = new Creator<ReservationServiceSlotData>() {
        @Override
        public ReservationServiceSlotData createFromParcel(final Parcel in) {
            return new ReservationServiceSlotData(in);
        }

        @Override
        public ReservationServiceSlotData[] newArray(final int size) {
            return new ReservationServiceSlotData[size];
        }
    };

    @SerializedName("resource_id")
    private String resourceId;
    @SerializedName("start")
    private DateTime start;
    @SerializedName("end")
    private DateTime end;

    @SerializedName("date")
    private DateTime date;
    @SerializedName("capacities")
    private List<Integer> capacityList;

    public ReservationServiceSlotData() {
    }

    @Override
    public String toString() {
        return start.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.resourceId);
        // DateTime goes through Java serialization, so a null field is written as null and read
        // back as null.
        dest.writeSerializable(this.start);
        dest.writeSerializable(this.end);
        dest.writeSerializable(this.date);
        dest.writeList(this.capacityList);
    }

    protected ReservationServiceSlotData(final Parcel in) {
        this.resourceId = in.readString();
        this.start = (DateTime)in.readSerializable();
        this.end = (DateTime)in.readSerializable();
        this.date = (DateTime)in.readSerializable();
        // readList appends into an existing list, so a new one is created first. A null list
        // written by writeList comes back as this empty list, not as null.
        this.capacityList = new ArrayList<>();
        in.readList(this.capacityList, Integer.class.getClassLoader());
    }

    public String getResourceId() {
        return resourceId;
    }

    public DateTime getStart() {
        return start;
    }

    public DateTime getEnd() {
        return end;
    }

    public DateTime getDate() {
        return date;
    }

    public List<Integer> getCapacityList() {
        return capacityList;
    }

    public void setResourceId(final String resourceId) {
        this.resourceId = resourceId;
    }

    public void setStart(final DateTime start) {
        this.start = start;
    }

    public void setEnd(final DateTime end) {
        this.end = end;
    }

    public void setDate(final DateTime date) {
        this.date = date;
    }

    public void setCapacityList(final List<Integer> capacityList) {
        this.capacityList = capacityList;
    }
}
