/*
 * Groups the preauthorized and remaining transactions of a check-out reply, read by Gson from the
 * keys of the same names. It also implements Parcelable so the pair can move between Android
 * components.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class CheckOutTransactions implements Parcelable {
    @SerializedName("preauthorized")
    private PreauthorizedTransaction preauthorized;
    @SerializedName("remaining")
    private RemainingTransaction remaining;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor. Each nested object is
        // written by its own writeToParcel, and a null field is written as null and read back as
        // null.
        dest.writeParcelable(this.preauthorized, flags);
        dest.writeParcelable(this.remaining, flags);
    }

    protected CheckOutTransactions(Parcel in) {
        // Each read passes the class loader of the nested type so the Parcel can find that type's
        // CREATOR.
        this.preauthorized = in.readParcelable(PreauthorizedTransaction.class.getClassLoader());
        this.remaining = in.readParcelable(RemainingTransaction.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOutTransactions> CREATOR = new Parcelable.Creator<CheckOutTransactions>() {
        @Override
        public CheckOutTransactions createFromParcel(Parcel source) {
            return new CheckOutTransactions(source);
        }

        @Override
        public CheckOutTransactions[] newArray(int size) {
            return new CheckOutTransactions[size];
        }
    };
}
