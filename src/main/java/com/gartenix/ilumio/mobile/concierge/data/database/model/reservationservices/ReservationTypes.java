/*
 * Holds a list of ReservationType that can be written into a Parcel as one object, which
 * ReservationServiceModel uses for its types.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationTypeData;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservationTypes extends ArrayList<ReservationType> implements Parcelable {
    public static final Parcelable.Creator<ReservationTypes> CREATOR = new Parcelable.Creator<ReservationTypes>() {
        @Override
        public ReservationTypes createFromParcel(Parcel in) {
            return new ReservationTypes(in);
        }

        @Override
        public ReservationTypes[] newArray(int size) {
            return new ReservationTypes[size];
        }
    };

    /**
     * A null data list leaves this list empty instead of failing. Otherwise each
     * ReservationTypeData becomes one ReservationType, in the same order.
     */
    public ReservationTypes(List<ReservationTypeData> data) {
        if (data != null) {
            addAll(CollectionUtils.map(data, ReservationType::new));
        }
    }

    protected ReservationTypes(Parcel in) {
        // Refills this list in place from the Parcel. The ReservationType class loader lets
        // readList rebuild each element through its CREATOR.
        in.readList(this, ReservationType.class.getClassLoader());
    }

    public ReservationTypes() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the size and then each element. Parcel.writeValue checks for Parcelable before
        // Serializable, so each ReservationType goes through its own writeToParcel.
        dest.writeList(this);
    }
}
